/*
 * Abstract data-binding base for a cart row. It holds the row's image, name and count views plus a
 * divider. It also keeps a click handler and a product, which subclasses store through the
 * abstract setters. Only the product has a getter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ua.torreren.app.data.model.shopping.ShoppingProduct;

public abstract class CartProductBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView countView;
    public final View viewDivider;
    protected View.OnClickListener mClickHandler;
    protected ShoppingProduct mProduct;

    /**
     * The arguments are positional, and the count text comes before the product image, unlike the
     * field order.
     */
    protected CartProductBinding(final Object bindingComponent, final View view, final int n, final AppCompatTextView countText, final AppCompatImageView productImage, final AppCompatTextView nameText, final View divider) {
        super(bindingComponent, view, n);
        this.countView = countText;
        this.imageView = productImage;
        this.nameView = nameText;
        this.viewDivider = divider;
    }

    /**
     * Returns mProduct as stored; it stays null until a subclass assigns it.
     */
    public ShoppingProduct getProduct() {
        return this.mProduct;
    }

    public abstract void setClickHandler(final View.OnClickListener p0);

    public abstract void setProduct(final ShoppingProduct p0);
}
