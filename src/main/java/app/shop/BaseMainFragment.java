/*
 * Base for main-screen fragments that talk to the hosting activity through MainController.
 * onAttach casts the host and onDetach releases it, so getMainController is null outside that
 * window and callers check for that. Each fragment inflates the shared menu, hides every item, and
 * shows or hides bottom navigation once its view exists. It navigates only while the NavController
 * sits on its own destination.
 */
package app.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.adapters.Log2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BaseViewModelFragment;

public abstract class BaseMainFragment<T extends ViewDataBinding, V extends ViewModel> extends BaseViewModelFragment<T, V> {
    private MainController mainController;
    private Menu menu;

    /**
     * Id of the navigation destination this fragment represents. navigateTo compares it with the
     * controller's current destination.
     */
    public abstract int getDestinationId();

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // Rethrows with the host named, so a host that lacks MainController fails at attach
            // time with a clear message.
            this.mainController = (MainController) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement MainController");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(ua.torreren.app.R.menu.menu_map, menu);
        // Kept so onCreate and subclasses can reach the menu after inflation.
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDetach() {
        this.mainController = null;
        super.onDetach();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        int size = menu.size();
        // Collapses and hides every item. Subclasses that want items must make them visible after
        // this runs.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            item.collapseActionView();
            item.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (showsBottomNav()) {
            MainController mainController = this.mainController;
            if (mainController != null) {
                mainController.showBottomNavigation();
            }
        } else {
            MainController mainController2 = this.mainController;
            if (mainController2 != null) {
                mainController2.hideBottomNavigation();
            }
        }
    }

    public final MainController getMainController() {
        return this.mainController;
    }

    public final Menu getMenu() {
        return this.menu;
    }

    public void navigateTo(NavDirections directions) {
        Intrinsics.checkNotNullParameter(directions, "directions");
        NavDestination current = FragmentKt.findNavController(this).getCurrentDestination();
        // Navigating only from this fragment's own destination means a late call, made after the
        // controller has moved elsewhere, is logged instead of applying directions that may not
        // exist there.
        if (current != null && current.getId() == getDestinationId()) {
            FragmentKt.findNavController(this).navigate(directions);
        } else {
            Log2.logger.log(this, "Unknown to this NavController");
        }
    }

    /**
     * Override to return false for screens without bottom navigation.
     */
    protected boolean showsBottomNav() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // menu is set only after onCreateOptionsMenu, so this runs only when the same instance is
        // created again with its menu kept, hiding the items again.
        if (this.menu != null) {
            Menu menu = this.menu;
            Intrinsics.checkNotNull(menu);
            onPrepareOptionsMenu(menu);
        }
    }
}
