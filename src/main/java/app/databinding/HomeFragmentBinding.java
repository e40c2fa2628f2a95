/*
 * Holds the views of the home screen layout: a banner pager with its page indicator and
 * background, a card with three icon-and-title pairs, an action button, a divider and a footer
 * text. It also keeps a HomeFragment and a ShopPickerViewModel for use in bindings. A concrete
 * subclass must implement setFragment. All view fields are final and are set once in the
 * constructor from the views the subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.shop.ShopPickerViewModel;
import ua.torreren.app.ui.component.pager_indicator.PagerIndicator;
import ua.torreren.app.ui.home.HomeFragment;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final AppCompatTextView firstTitle;

  @NonNull
  public final AppCompatTextView secondTitle;

  @NonNull
  public final AppCompatTextView thirdTitle;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final View indicatorBackground;

  @NonNull
  public final PagerIndicator pagerIndicator;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView footerText;

  protected HomeFragment mFragment;

  /**
   * No setter for this field is declared here, so only subclass or same-package code can assign
   * it.
   */
  protected ShopPickerViewModel mViewModel;

  /**
   * The parameter order differs from the field order (materialCard comes third, before
   * actionButton), so a subclass must pass its views in this signature's order, not in the order
   * the fields are declared.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 bannerPager, CardView cardView, MaterialCardView materialCard,
      MaterialButton actionButton, AppCompatImageView firstIcon, AppCompatTextView firstTitle,
      AppCompatTextView secondTitle, AppCompatTextView thirdTitle, AppCompatImageView secondIcon,
      AppCompatImageView thirdIcon, View indicatorBackground, PagerIndicator pagerIndicator,
      View dividerView, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.cardView = cardView;
    this.materialCard = materialCard;
    this.actionButton = actionButton;
    this.firstIcon = firstIcon;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.indicatorBackground = indicatorBackground;
    this.pagerIndicator = pagerIndicator;
    this.dividerView = dividerView;
    this.footerText = footerText;
  }

  public abstract void setFragment(@Nullable HomeFragment fragment);
}
