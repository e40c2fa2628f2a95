/*
 * Abstract binding base for the loyalty tabs layout. It keeps the layout's root, ViewPager2 and
 * TabLayout as public final fields, plus a protected LoyaltyViewModel that subclasses store
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import loyalty.LoyaltyViewModel;

public abstract class TabsLayoutBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final androidx.viewpager2.widget.ViewPager2 loyaltyPager;

  public final com.google.android.material.tabs.TabLayout loyaltyTabs;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  protected LoyaltyViewModel viewModel;

  protected TabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.viewpager2.widget.ViewPager2 loyaltyPager,
      com.google.android.material.tabs.TabLayout loyaltyTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loyaltyPager = loyaltyPager;
    this.loyaltyTabs = loyaltyTabs;
  }

  public abstract void setViewModel(LoyaltyViewModel viewModel);
}
