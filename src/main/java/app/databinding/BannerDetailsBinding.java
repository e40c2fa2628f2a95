/*
 * Declares a data binding that holds final references to eight views (a container, a progress bar,
 * three text views, a scroll view, an action button and a toolbar) along with a BannerDetails
 * value. A concrete subclass passes the views to the constructor and implements setBanner, which
 * stores the value that getBanner returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.torreren.app.data.model.banner.BannerDetails;

public abstract class BannerDetailsBinding extends ViewDataBinding {

    /**
     * This field is protected so the subclass implementing setBanner can write it. It is null
     * until assigned, and getBanner returns it unchanged.
     */
    protected BannerDetails mBanner;
    @NonNull
    public final View mContainer;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ScrollView contentScroll;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The first three arguments go straight to ViewDataBinding. The view arguments are stored by
     * position in the order of the public fields, with no null checks.
     */
    protected BannerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View _container
        , ContentLoadingProgressBar progressBar
        , TextView titleText
        , TextView descriptionText
        , TextView priceText
        , ScrollView contentScroll
        , MaterialButton actionButton
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = _container;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.contentScroll = contentScroll;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
    public abstract void setBanner(@Nullable BannerDetails banner);

    @Nullable
    public BannerDetails getBanner() {
        return mBanner;
    }
}
