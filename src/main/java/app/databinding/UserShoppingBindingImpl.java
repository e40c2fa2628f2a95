package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ua.torreren.app.R;
import viewmodel.ShoppingViewModel;

/**
 * Binds fragment_user_shopping. The view model is kept for the layout; no view shows a value of it.
 */
public class UserShoppingBindingImpl extends UserShoppingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.userShoppingAdd, 1);
        sViewsWithIds.put(R.id.userShoppingPager, 2);
        sViewsWithIds.put(R.id.userShoppingTabs, 3);
    }

    public UserShoppingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UserShoppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ViewPager2) bindings[2], (TabLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 != variableId) {
            return false;
        }
        setViewModel((ShoppingViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ShoppingViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
