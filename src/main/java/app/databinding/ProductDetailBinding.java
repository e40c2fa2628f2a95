/*
 * Declares the view fields and bound state for a product detail layout, for a concrete subclass to
 * bind. The constructor stores each child view in a public final field after passing the binding
 * basics to ViewDataBinding. The product and click listener sit in protected fields that
 * subclasses set through the abstract setters and that the public getters return.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ua.torreren.app.data.model.Product;
import ua.torreren.app.ui.component.ExpandableTextView;

public abstract class ProductDetailBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;


    public final androidx.appcompat.widget.AppCompatTextView subtitleText;


    public final LinearLayout actionsLayout;


    public final android.widget.TextView footerText;


    public final View divider;


    public final ConstraintLayout priceContainer;


    public final FrameLayout frame;


    public final AppCompatButton secondButton;


    /**
     * Holds the view passed as the constructor's icon argument.
     */
    public final androidx.appcompat.widget.AppCompatImageView productLayout;


    /**
     * Holds the view passed as the constructor's arrow argument.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivPromo;


    public final ImageView image;


    public final TextView badgeText;


    public final ExpandableTextView description;


    public final androidx.appcompat.widget.AppCompatTextView oldPriceText;


    public final TextView discountLabel;


    public final AppCompatButton firstButton;


    public final androidx.appcompat.widget.AppCompatTextView priceText;


    public final androidx.appcompat.widget.AppCompatTextView extraText;

    /**
     * Three arguments are stored under other names: icon goes to productLayout, arrow to ivPromo
     * and rootLayout to priceContainer, so subclasses must pass views positionally in this
     * parameter order.
     */
    protected ProductDetailBinding(Object bindingComponent, View root_view, int localFieldCount, androidx.appcompat.widget.AppCompatButton firstButton, androidx.appcompat.widget.AppCompatButton secondButton, LinearLayout actionsLayout, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, FrameLayout frame, androidx.appcompat.widget.AppCompatImageView icon, ImageView image, androidx.appcompat.widget.AppCompatImageView arrow, ConstraintLayout rootLayout, ExpandableTextView description, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView oldPriceText, TextView badgeText, TextView discountLabel, androidx.appcompat.widget.AppCompatTextView extraText, android.widget.TextView footerText, View divider) {
        super(bindingComponent, root_view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frame = frame;
        this.productLayout = icon;
        this.image = image;
        this.ivPromo = arrow;
        this.priceContainer = rootLayout;
        this.description = description;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.badgeText = badgeText;
        this.discountLabel = discountLabel;
        this.extraText = extraText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /**
     * Null until a subclass setter stores a value, so getProduct and getClickListener can return
     * null.
     */
    protected Product product;
    protected View.OnClickListener clickListener;

    public Product getProduct() {
        return product;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Implemented by the subclass, which stores the value in the protected field read by the
     * matching getter.
     */
    public abstract void setProduct(Product Product);
    public abstract void setClickListener(View.OnClickListener ClickListener);

}
