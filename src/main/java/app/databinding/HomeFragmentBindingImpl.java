/*
 * Binds the home screen: one text view follows an observable address string from the view model,
 * and five views route clicks to the fragment or to the banner pager. Setting viewModel or a
 * change in its addressField sets a dirty bit and requests a rebind. executeBindings then re-reads
 * the address, re-registers the observer on the current field at local slot 0 and writes
 * footerText. Click listeners are attached once, on the initial pass, and mFragment and
 * bannerPager are read only when a click arrives, so setFragment can come before or after binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.shop.ShopPickerViewModel;
import ua.torreren.app.ui.component.pager_indicator.PagerIndicator;
import ua.torreren.app.ui.home.HomeFragment;

/**
 * Binds the home screen. The shop address text comes from ShopPickerViewModel, and five click
 * targets are routed through one _internalCallbackOnClick by callback id.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding implements ClickHandler.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ua.torreren.app.R.id.homeAddress, 7);
        sViewsWithIds.put(ua.torreren.app.R.id.ivMainPin, 8);
        sViewsWithIds.put(ua.torreren.app.R.id.ivMainDropDown, 9);
        sViewsWithIds.put(ua.torreren.app.R.id.bannerPager, 10);
        sViewsWithIds.put(ua.torreren.app.R.id.pagerIndicator, 11);
        sViewsWithIds.put(ua.torreren.app.R.id.homeCardCustomerName, 12);
        sViewsWithIds.put(ua.torreren.app.R.id.homeCardFio, 13);
        sViewsWithIds.put(ua.torreren.app.R.id.homeCardCode, 14);
        sViewsWithIds.put(ua.torreren.app.R.id.homeCardNumber, 15);
    }
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback148;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback147;

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of 16: indices 0 to 6 are views matched by tag, and 7 to 15 come from the ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that updateRegistration(0, …)
        // uses for addressField; the casts must follow the HomeFragmentBinding constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[10]
            , (CardView) bindings[7]
            , (MaterialCardView) bindings[5]
            , (MaterialButton) bindings[6]
            , (AppCompatImageView) bindings[14]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (View) bindings[3]
            , (PagerIndicator) bindings[11]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.materialCard.setTag(null);
        this.actionButton.setTag(null);
        this.indicatorBackground.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.dividerView.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // The second argument is the id that _internalCallbackOnClick switches on, and it does not follow the
        // field's number. For example, mCallback146 is id 5, the pin-code button.
        mCallback146 = new ClickHandler(this, 5);
        mCallback148 = new ClickHandler(this, 3);
        mCallback145 = new ClickHandler(this, 4);
        mCallback144 = new ClickHandler(this, 1);
        mCallback147 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial binding bit, which 0xd also covers, so a full pass both
                // attaches listeners and refreshes the address.
                mDirtyFlags = 0x8L;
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
        // 12: fragment, 17: viewModel
        if (12 == variableId) {
            setFragment((HomeFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((ShopPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 is outside the 0xd mask in executeBindings, so a new fragment rebinds nothing.
            // _internalCallbackOnClick reads mFragment at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(ShopPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xd, so a new view model makes the next pass read its addressField
            // and move the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressField(ObservableField<String> ViewModelAddressField, int fieldId) {
        // 0: any property of the field changed
        if (fieldId == 0) {
            // Returning true below makes the base class request a rebind, and the 0x1 bit then
            // passes the 0xd mask in executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // Ids map to views as set in the constructor and executeBindings: 1 mboundView1, 2
        // indicatorBackground, 3 dividerView, 4 materialCard, 5 actionButton. Any other id does
        // nothing.
        switch (callbackId) {
            case 1: {
                HomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onAddressClicked();
                }
                break;
            }
            case 2: {
                // previous banner
                ViewPager2 pager = bannerPager;
                if (pager != null) {
                    pager.getCurrentItem();
                    // Moves back one page with smooth scrolling, for example from page 2 to page
                    // 1.
                    pager.setCurrentItem(pager.getCurrentItem() - 1, true);
                }
                break;
            }
            case 3: {
                // next banner
                ViewPager2 pager = bannerPager;
                if (pager != null) {
                    pager.getCurrentItem();
                    // Moves forward one page with smooth scrolling, for example from page 2 to
                    // page 3.
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }
                break;
            }
            // Both ids call onCardClicked, so materialCard and actionButton behave the same.
            case 4:
            case 5: {
                HomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onCardClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ShopPickerViewModel viewModel = mViewModel;
        // viewModel.addressField.get()
        java.lang.String viewModelAddressFieldGet = null;

        // 0xd is addressField, viewModel or initial binding. After setViewModel the flags are 0x4,
        // and 0x4 & 0xd = 4, so the address is read; after only setFragment they are 0x2, and this
        // block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.addressField
                ObservableField<String> viewModelAddressField = null;
                if (viewModel != null) {
                    // read viewModel.addressField
                    viewModelAddressField = viewModel.getAddressField();
                }
                // Called even when the field is null, which unregisters the observer from any
                // field a previous view model exposed.
                updateRegistration(0, viewModelAddressField);
                // With no view model or no field, footerText receives null.
                if (viewModelAddressField != null) {
                    // read viewModel.addressField.get()
                    viewModelAddressFieldGet = (String) viewModelAddressField.get();
                }
        }
        // Listeners are attached only on the initial pass; later changes to viewModel or the
        // address do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.materialCard.setOnClickListener(mCallback145);
            this.actionButton.setOnClickListener(mCallback146);
            this.indicatorBackground.setOnClickListener(mCallback147);
            this.mboundView1.setOnClickListener(mCallback144);
            this.dividerView.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelAddressFieldGet);
        }
    }
    // 0x1: viewModel.addressField, 0x2: fragment, 0x4: viewModel, 0x8: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
