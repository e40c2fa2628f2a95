/*
 * Abstract binding base for a shopping product row. It holds two frames, four images, an info
 * layout, two text views and a divider, plus a protected ShoppingProduct and a click listener.
 * getProduct returns whatever an implementation of setProduct has stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ua.torreren.app.data.model.shopping.ShoppingProduct;

public abstract class BaseShoppingProductBinding extends ViewDataBinding {
    public final FrameLayout actionFrame;
    public final FrameLayout counterFrame;
    public final AppCompatImageView ivFirst;
    public final AppCompatImageView ivSecond;
    public final AppCompatImageView actionImage;
    public final AppCompatImageView productImage;
    public final LinearLayout infoLayout;
    public final AppCompatTextView countText;
    public final AppCompatTextView nameText;
    public final View viewDivider;
    protected ShoppingProduct product;
    protected View.OnClickListener clickListener;

    /**
     * Positional names map to roles: flFirst becomes actionFrame, flSecond becomes counterFrame,
     * ivThird becomes actionImage, ivFourth becomes productImage, tvFirst becomes countText and
     * tvSecond becomes nameText. ivFirst and ivSecond keep their names.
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
        this.actionFrame = flFirst;
        this.counterFrame = flSecond;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.actionImage = ivThird;
        this.productImage = ivFourth;
        this.infoLayout = infoLayout;
        this.countText = tvFirst;
        this.nameText = tvSecond;
        this.viewDivider = divider;
    }
    /**
     * Returns the protected field as is, which stays null until something assigns it.
     */
    public ShoppingProduct getProduct() {
        return product;
    }

    public abstract void setProduct(ShoppingProduct product);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
