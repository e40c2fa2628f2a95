package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import viewmodel.ShoppingViewModel;

/**
 * Base for the shopping screen: the two list pages, their tabs and the add button.
 */
public abstract class UserShoppingBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final View container;
    protected ShoppingViewModel mViewModel;

    protected UserShoppingBinding(Object bindingComponent, View root, int localFieldCount, View container, ViewPager2 pager, TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.pager = pager;
        this.tabs = tabs;
    }

    public abstract void setViewModel(ShoppingViewModel viewModel);
}
