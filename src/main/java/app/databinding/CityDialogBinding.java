package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.torreren.app.R;

public abstract class CityDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView citiesList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout usersCityLayout;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final View divider;

  protected CityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, RecyclerView citiesList, AppCompatTextView titleText,
      LinearLayout usersCityLayout, RelativeLayout titleContainer, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.citiesList = citiesList;
    this.titleText = titleText;
    this.usersCityLayout = usersCityLayout;
    this.titleContainer = titleContainer;
    this.divider = divider;
  }

  @NonNull
  public static CityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_users_city, null, false, null);
  }
}
