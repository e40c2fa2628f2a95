package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.shop.ShopPickerViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mainBottomNavigation;

  @NonNull
  public final FrameLayout mainHostNavFragment;

  @NonNull
  public final ProgressBar mainActivityProgress;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ConstraintLayout mainActivityLayout;

  protected ShopPickerViewModel viewModel;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainBottomNavigation, FrameLayout mainHostNavFragment,
      ProgressBar mainActivityProgress, Toolbar mainToolbar, ConstraintLayout mainActivityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainHostNavFragment = mainHostNavFragment;
    this.mainActivityProgress = mainActivityProgress;
    this.mainToolbar = mainToolbar;
    this.mainActivityLayout = mainActivityLayout;
  }
}
