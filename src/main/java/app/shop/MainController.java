package app.shop;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import keyboard.KeyboardDetector;

/**
 * The host that BaseMainFragment requires in onAttach.
 */
public interface MainController {
    BottomNavigationView getBottomNavigation();

    KeyboardDetector getNavController();

    public void goBack();

    void hideBottomNavigation();

    void hideProgress();

    void openMenu();

    void selectTab(int i);

    void showBottomNavigation();

    void showError();

    void showHome();
}
