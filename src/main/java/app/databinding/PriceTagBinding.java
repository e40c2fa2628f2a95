/*
 * Declares the binding for a product price-tag card. Its public final fields expose the images,
 * price and title texts, the action block, a gradient view, the counter, and the stock and unit
 * texts. A Product and a PriceTagAdapter.ProductListener are kept as protected variables for a
 * concrete subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pricetag.PriceTagAdapter;
import ua.torreren.app.data.model.Product;

public abstract class PriceTagBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView favoriteImage;
    public final AppCompatImageView badgeImage;
    public final ConstraintLayout priceLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView priceTagMoreView;
    public final ConstraintLayout actionLayout;
    public final AppCompatTextView actionTitleText;
    public final AppCompatTextView actionSubtitleText;
    public final View transparentGradient;
    public final TextView counterText;
    public final AppCompatTextView stockText;
    public final AppCompatTextView unitText;
    /**
     * Protected slots written by a concrete subclass; both are null until set.
     */
    protected Product mProduct;
    protected PriceTagAdapter.ProductListener mHandler;

    /**
     * Parameter order differs from field order. priceText comes before titleText, oldPriceText is
     * stored as priceTagMoreView, and dividerView is stored as transparentGradient. A subclass
     * must pass views by these parameter positions, not by field names.
     */
    protected PriceTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView thumbnailImage, AppCompatImageView favoriteImage, AppCompatImageView badgeImage, ConstraintLayout priceLayout, AppCompatTextView priceText, AppCompatTextView titleText, AppCompatTextView oldPriceText, ConstraintLayout actionLayout, AppCompatTextView actionTitleText, AppCompatTextView actionSubtitleText, View dividerView, TextView counterText, AppCompatTextView stockText, AppCompatTextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.favoriteImage = favoriteImage;
        this.badgeImage = badgeImage;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.titleText = titleText;
        this.priceTagMoreView = oldPriceText;
        this.actionLayout = actionLayout;
        this.actionTitleText = actionTitleText;
        this.actionSubtitleText = actionSubtitleText;
        this.transparentGradient = dividerView;
        this.counterText = counterText;
        this.stockText = stockText;
        this.unitText = unitText;
    }
}
