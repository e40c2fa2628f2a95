/*
 * Declares the views of a store picker dialog and a ShopPickerViewModel field for bindings. The
 * views are a back button, a title, a search icon, a store list with a loading bar, an empty-state
 * block with title and message, and a bottom bar with a divider. The inflate helpers build the
 * binding from layout_dialog_users_store without a parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.ShopPickerViewModel;
import ua.torreren.app.R;

public abstract class UsersStoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView storesRecycler;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * No setter for this field is declared here; only subclass or same-package code can assign it.
   */
  protected ShopPickerViewModel mViewModel;

  protected UsersStoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ContentLoadingProgressBar progressBar,
      RecyclerView storesRecycler, AppCompatTextView titleText, AppCompatImageView searchIcon,
      AppCompatTextView emptyTitle, AppCompatTextView emptyMessage, RelativeLayout emptyLayout,
      LinearLayout contentLayout, RelativeLayout bottomLayout, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.storesRecycler = storesRecycler;
    this.titleText = titleText;
    this.searchIcon = searchIcon;
    this.emptyTitle = emptyTitle;
    this.emptyMessage = emptyMessage;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Uses the default binding component set through DataBindingUtil, which is null unless one was
   * set.
   */
  @NonNull
  public static UsersStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsersStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view has no parent and gets no layout params
    // from one; the caller must add it somewhere, for example as a dialog's content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_users_store, null, false, component);
  }
}
