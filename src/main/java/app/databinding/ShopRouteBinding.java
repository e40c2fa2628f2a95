/*
 * Declares the views and the shop variable of a route layout binding. A subclass passes the mapped
 * views into the constructor and implements setShop, while getShop returns whatever was last
 * stored in mShop. All view fields are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShopRouteBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView shopTitle;
    public final com.google.android.material.button.MaterialButton routeButton;
    public final com.google.android.material.button.MaterialButton pathButton;
    public final com.google.android.material.button.MaterialButton routeLayoutButton;
    public final android.widget.TextView routeText;
    public final android.view.View divider;
    // variables
    protected ua.torreren.app.data.local.db.entity.Shop mShop;

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to size its observed-field
     * table.
     */
    protected ShopRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView shopTitle
        , com.google.android.material.button.MaterialButton routeButton
        , com.google.android.material.button.MaterialButton pathButton
        , com.google.android.material.button.MaterialButton routeLayoutButton
        , android.widget.TextView routeText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shopTitle = shopTitle;
        this.routeButton = routeButton;
        this.pathButton = pathButton;
        this.routeLayoutButton = routeLayoutButton;
        this.routeText = routeText;
        this.divider = divider;
    }
    /**
     * Implementations are expected to store the shop in mShop, the field getShop reads.
     */
    public abstract void setShop(ua.torreren.app.data.local.db.entity.Shop Shop);

    /**
     * Returns null until a shop has been stored.
     */
    public ua.torreren.app.data.local.db.entity.Shop getShop() {
        return mShop;
    }
}
