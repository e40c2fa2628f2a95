/*
 * Declares the view fields for a shopping screen with a map, a progress bar, a floating action
 * button and an included content layout, for a concrete subclass to bind. The constructor stores
 * each view and the nested binding, and the fragment is kept in a protected field that setFragment
 * fills and getFragment returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.torreren.app.ui.shopping.ProfileShoppingFragment;

public abstract class ProfileShoppingBinding extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;


    public final androidx.core.widget.ContentLoadingProgressBar progressBar;


    /**
     * Binding of the included content layout, so its views are reached through this object rather
     * than directly.
     */
    public final ShopRouteBinding contentBinding;


    public final FloatingActionButton actionButton;


    public final com.google.android.gms.maps.MapView mapView;

    protected ProfileShoppingBinding(Object bindingComponent, View root_view, int localFieldCount, androidx.core.widget.ContentLoadingProgressBar progressBar, ShopRouteBinding contentBinding, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, com.google.android.material.floatingactionbutton.FloatingActionButton actionButton, com.google.android.gms.maps.MapView mapView) {
        super(bindingComponent, root_view, localFieldCount);
        this.progressBar = progressBar;
        this.contentBinding = contentBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.actionButton = actionButton;
        this.mapView = mapView;
    }

    protected ProfileShoppingFragment fragment;

    public abstract void setFragment(ProfileShoppingFragment Fragment);

    /**
     * Returns null until the subclass's setFragment has stored a fragment.
     */
    public ProfileShoppingFragment getFragment() {
        return fragment;
    }

}
