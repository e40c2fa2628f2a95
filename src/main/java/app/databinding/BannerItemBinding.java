/*
 * Holds the views of a banner item layout, a card with an image and an overlay view, plus the
 * Banner it shows. A concrete subclass has to implement setBanner to take the banner that the
 * views display.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.torreren.app.data.model.banner.Banner;

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final View bannerOverlay;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final MaterialCardView bannerCard;

  /**
   * Last banner handed to setBanner. It stays null until a subclass assigns it.
   */
  protected Banner mBanner;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerOverlay, ImageView bannerImage, MaterialCardView bannerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerOverlay = bannerOverlay;
    this.bannerImage = bannerImage;
    this.bannerCard = bannerCard;
  }

  public abstract void setBanner(@Nullable Banner banner);
}
