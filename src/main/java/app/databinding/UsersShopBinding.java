/*
 * Binds a shop picker dialog layout whose emptyTitle text follows the view model's observable city
 * name. setViewModel and changes to cityNameField each set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits, re-registers the observer at local slot 0 on
 * whichever field the current view model exposes, and writes the string to emptyTitle. The other
 * views are only looked up and passed to UsersStoreDialogBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.shop.ShopPickerViewModel;

public class UsersShopBinding extends UsersStoreDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ua.torreren.app.R.id.usersShopTitleContainer, 2);
        sViewsWithIds.put(ua.torreren.app.R.id.ivCloseDialog, 3);
        sViewsWithIds.put(ua.torreren.app.R.id.titleMyShop, 4);
        sViewsWithIds.put(ua.torreren.app.R.id.viewDividerUsersShop, 5);
        sViewsWithIds.put(ua.torreren.app.R.id.usersShopCityContainer, 6);
        sViewsWithIds.put(ua.torreren.app.R.id.tvUsersShopMyCity, 7);
        sViewsWithIds.put(ua.torreren.app.R.id.tvChoseCity, 8);
        sViewsWithIds.put(ua.torreren.app.R.id.rvUsersShop, 9);
        sViewsWithIds.put(ua.torreren.app.R.id.progress, 10);
    }

    public UsersShopBinding(DataBindingComponent bindingComponent, View root) {
        // An array of 11: contentLayout at 0 and emptyTitle at 1 by tag, and the other nine by the
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UsersShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observer slot used for cityNameField; the
        // casts must follow UsersStoreDialogBinding's parameter order, with bindings[0] as the
        // root LinearLayout.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (ContentLoadingProgressBar) bindings[10]
            , (RecyclerView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (View) bindings[5]
            );
        this.emptyTitle.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the initial binding bit alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17: viewModel
        if (17 == variableId) {
            setViewModel((ShopPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ShopPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, so the next pass moves the observer to its cityNameField.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityNameField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityNameField(ObservableField<String> ViewModelCityNameField, int fieldId) {
        // 0: any property of the field changed
        if (fieldId == 0) {
            // Returning true below makes the base class request a rebind, which picks up the new
            // city name.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.cityNameField
        ObservableField<String> viewModelCityNameField = null;
        // viewModel.cityNameField.get()
        java.lang.String viewModelCityNameFieldGet = null;
        // viewModel
        ShopPickerViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so any dirty flag re-reads the field. For example, a city name
        // change sets 0x1, and 0x1 & 0x7 = 1, so emptyTitle is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cityNameField
                    viewModelCityNameField = viewModel.getCityNameField();
                }
                // Passing null here when there is no view model removes the observer from any
                // earlier field.
                updateRegistration(0, viewModelCityNameField);


                // Without a field, emptyTitle is set to null.
                if (viewModelCityNameField != null) {
                    // read viewModel.cityNameField.get()
                    viewModelCityNameFieldGet = (String) viewModelCityNameField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.emptyTitle, viewModelCityNameFieldGet);
        }
    }
    // 0x1: viewModel.cityNameField, 0x2: viewModel, 0x4: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
