package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ua.torreren.app.data.model.shopping.ShoppingProduct;

/**
 * Holds the shopping product layout's views, the bound ShoppingProduct and a click listener.
 * Subclasses implement both setters.
 */
public abstract class BaseShoppingProductBinding extends ViewDataBinding {
    public final FrameLayout flFirst;
    public final FrameLayout flSecond;
    public final AppCompatImageView ivFirst;
    public final AppCompatImageView ivSecond;
    public final AppCompatImageView ivThird;
    public final AppCompatImageView ivFourth;
    public final LinearLayout infoLayout;
    public final AppCompatTextView tvFirst;
    public final AppCompatTextView tvSecond;
    public final View divider;
    protected ShoppingProduct product;
    protected View.OnClickListener clickListener;

    /**
     * Subclasses must pass the views in this parameter order; each is stored in the field of the
     * same name.
     */
    protected BaseShoppingProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flFirst
        , FrameLayout flSecond
        , AppCompatImageView ivFirst
        , AppCompatImageView ivSecond
        , AppCompatImageView ivThird
        , AppCompatImageView ivFourth
        , LinearLayout infoLayout
        , AppCompatTextView tvFirst
        , AppCompatTextView tvSecond
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFirst = flFirst;
        this.flSecond = flSecond;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.infoLayout = infoLayout;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.divider = divider;
    }
    /**
     * Returns null until a product has been assigned.
     */
    public ShoppingProduct getProduct() {
        return product;
    }

    public abstract void setProduct(ShoppingProduct product);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
