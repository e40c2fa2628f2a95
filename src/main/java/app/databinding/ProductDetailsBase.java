package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ua.torreren.app.data.model.Product;

/**
 * The price tag's binding base: the product row views under the names ProductDetailsBinding uses
 * for them.
 */
public abstract class ProductDetailsBase extends PriceTagBinding {
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView externalLinkIcon;
    public final AppCompatTextView guideline7;
    public final AppCompatTextView priceWithTaxText;
    public final AppCompatTextView promoEndDateText;
    protected Product product;

    protected ProductDetailsBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView thumbnailImage, AppCompatImageView favoriteImage, AppCompatImageView badgeImage, ConstraintLayout priceLayout, AppCompatTextView priceText, AppCompatTextView titleText, AppCompatTextView oldPriceText, ConstraintLayout actionLayout, AppCompatTextView actionTitleText, AppCompatTextView actionSubtitleText, View dividerView, TextView counterText, AppCompatTextView stockText, AppCompatTextView unitText) {
        super(_bindingComponent, _root, _localFieldCount, rootLayout, thumbnailImage, favoriteImage, badgeImage, priceLayout, priceText, titleText, oldPriceText, actionLayout, actionTitleText, actionSubtitleText, dividerView, counterText, stockText, unitText);
        this.contentLayout = actionLayout;
        this.externalLinkIcon = thumbnailImage;
        this.guideline7 = actionTitleText;
        this.priceWithTaxText = priceText;
        this.promoEndDateText = actionSubtitleText;
    }
}
