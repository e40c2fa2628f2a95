/*
 * Abstract base for a shopping category layout: a card with an icon, a title, an action icon, left
 * and right sections and a RecyclerView. It only stores the views a subclass passes in. It also
 * declares protected clickListener and category fields but no setters for them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.torreren.app.data.model.shopping.ShoppingCategory;

public abstract class ShoppingCategoryBindingBase extends ViewDataBinding {
    public final FrameLayout container;
    public final CardView cardView;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView actionIcon;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RecyclerView itemsRecycler;
    public final AppCompatTextView titleText;
    protected View.OnClickListener clickListener;
    protected ShoppingCategory category;


    /**
     * A subclass must pass the views in exactly this order; each is stored once in a final field,
     * so it cannot be replaced later.
     */
    protected ShoppingCategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , CardView cardView
        , AppCompatImageView iconImage
        , AppCompatImageView actionIcon
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , RecyclerView itemsRecycler
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.actionIcon = actionIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
    }

}
