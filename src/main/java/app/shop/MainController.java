/*
 * Operations a hosting activity exposes to its fragments: toolbar and bottom-navigation
 * visibility, tab selection and history, menu opening, home, and keyboard detection.
 */
package app.shop;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import keyboard.KeyboardDetector;

public interface MainController {
    BottomNavigationView getBottomNavigation();

    KeyboardDetector getKeyboardDetector();

    void hideToolbar();

    void hideBottomNavigation();

    void showToolbar();

    void openMenu();

    void selectTab(int i);

    void showBottomNavigation();

    void showPreviousTab();

    void showHome();
}
