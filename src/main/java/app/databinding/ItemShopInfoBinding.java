/*
 * Declares the view fields of the shop info layout and static inflate helpers that build a binding
 * for it. Callers inflate through inflate and then pass a Shop, a BottomDialog and an open flag
 * through the three abstract setters. The views cover the shop's photo, name, city, address, phone
 * and workdays, plus call, route and website rows separated by dividers. ItemShopInfoBindingImpl
 * implements the setters and turns these values into view state and click actions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.torreren.app.R;
import ua.torreren.app.data.local.db.entity.Shop;
import ua.torreren.app.ui.dialog.bottomsheet.BottomDialog;

public abstract class ItemShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout routeLayout;

  @NonNull
  public final LinearLayoutCompat callRow;

  @NonNull
  public final View routeDivider;

  @NonNull
  public final AppCompatTextView cityText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView workdaysText;

  @NonNull
  public final LinearLayoutCompat routeRow;

  @NonNull
  public final View callDivider;

  @NonNull
  public final LinearLayoutCompat websiteRow;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final View shopInfoDivider;

  /**
   * Boxed, so it can be null when nothing has been set; ItemShopInfoBindingImpl unboxes null as
   * false.
   */
  protected Boolean mOpen;

  /**
   * Receives the row and icon click actions in ItemShopInfoBindingImpl; while it is null, those
   * taps do nothing.
   */
  protected BottomDialog mDialog;

  protected Shop mShop;

  /**
   * The parameter order differs from the field order, so callers must pass views in this
   * signature's order; ItemShopInfoBindingImpl maps them from slots such as 12 for routeLayout and
   * 14 for routeDivider.
   */
  protected ItemShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout routeLayout, LinearLayoutCompat callRow,
      View routeDivider, AppCompatTextView cityText, AppCompatTextView phoneText,
      AppCompatTextView workdaysText, LinearLayoutCompat routeRow, View callDivider,
      LinearLayoutCompat websiteRow, AppCompatTextView addressText, AppCompatImageView photoImage,
      AppCompatTextView nameText, View shopInfoDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.routeLayout = routeLayout;
    this.callRow = callRow;
    this.routeDivider = routeDivider;
    this.cityText = cityText;
    this.phoneText = phoneText;
    this.workdaysText = workdaysText;
    this.routeRow = routeRow;
    this.callDivider = callDivider;
    this.websiteRow = websiteRow;
    this.addressText = addressText;
    this.photoImage = photoImage;
    this.nameText = nameText;
    this.shopInfoDivider = shopInfoDivider;
  }

  public abstract void setOpen(@Nullable Boolean open);

  public abstract void setDialog(@Nullable BottomDialog dialog);

  public abstract void setShop(@Nullable Shop shop);

  @NonNull
  public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and forwarded to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the result is always bound to layout_item_shop_info. A non-null
   * root supplies layout params even when attachToRoot is false.
   */
  @NonNull
  public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_shop_info, root, attachToRoot, component);
  }
}
