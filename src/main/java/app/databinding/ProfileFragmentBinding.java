/*
 * Binds a scrolling profile screen to three inputs: a UserEntity that fills the card number,
 * phone, customer name and full name, a ShopPickerViewModel whose userNameField supplies a loyalty
 * status line, and a ProfileFragment that receives clicks from seven layouts. Each setter raises
 * its own dirty bit and requests a rebind. executeBindings copies and clears the bits, then
 * refreshes only the groups whose mask matches: 0x14 for the user texts, 0x19 for the status line
 * and 0x10 for the click listeners. The status field is observed under local id 0, so its changes
 * return through onChangeStatus as bit 0x1, and clicks are dispatched by callback id in
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.shop.ShopPickerViewModel;
import ua.torreren.app.R;
import ua.torreren.app.data.local.db.entity.UserEntity;
import ua.torreren.app.ui.profile.ProfileFragment;

public class ProfileFragmentBinding extends ProfileBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids have no binding expressions, but mapBindings still places their views in slots
        // 13 to 32 so they can be passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLineCard, 13);
        sViewsWithIds.put(R.id.profileCard, 14);
        sViewsWithIds.put(R.id.bottomLineCard, 15);
        sViewsWithIds.put(R.id.profileLoyaltyIcon, 16);
        sViewsWithIds.put(R.id.profileLoyaltyHint, 17);
        sViewsWithIds.put(R.id.ivLoyaltyChevron, 18);
        sViewsWithIds.put(R.id.profileShopsIcon, 19);
        sViewsWithIds.put(R.id.profileShopHint, 20);
        sViewsWithIds.put(R.id.ivShopsChevron, 21);
        sViewsWithIds.put(R.id.profileLanguageIcon, 22);
        sViewsWithIds.put(R.id.profileLanguageHint, 23);
        sViewsWithIds.put(R.id.profileLanguageValue, 24);
        sViewsWithIds.put(R.id.profileFeedbackIcon, 25);
        sViewsWithIds.put(R.id.profileFeedbackHint, 26);
        sViewsWithIds.put(R.id.profileTermsIcon, 27);
        sViewsWithIds.put(R.id.profileTermsHint, 28);
        sViewsWithIds.put(R.id.profileLogoutIcon, 29);
        sViewsWithIds.put(R.id.profileLogoutHint, 30);
        sViewsWithIds.put(R.id.profileDevMenuIcon, 31);
        sViewsWithIds.put(R.id.profileDevMenuHint, 32);
    }

    // views
    private final ScrollView scrollView;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;

    public ProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 33 must exceed the highest slot, 32 for profileDevMenuHint; slot 0 holds the
        // ScrollView and slots 1 to 12 the twelve views whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (android.view.View) bindings[13]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.surnameText.setTag(null);
        this.aboutText.setTag(null);
        this.deleteLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.exitLayout.setTag(null);
        this.supportLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.exitText.setTag(null);
        this.policyText.setTag(null);
        this.phoneText.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback6 = new ClickHandler(this, 6);
        mCallback7 = new ClickHandler(this, 7);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 drops any pending bits, but 0x10 is part of every mask tested in
            // executeBindings (0x14, 0x19 and 0x10 itself), so a full invalidation still refreshes
            // every group.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 12, 15 and 17 are accepted, and each value is cast to its setter's type, so an
        // object of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setFragment((ProfileFragment) variable);
        } else if (15 == variableId) {
            setUser((UserEntity) variable);
        } else if (17 == variableId) {
            setViewModel((ShopPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(ProfileFragment Fragment) {
        // Flag 0x2 is set, but no block in executeBindings tests it. _internalCallbackOnClick reads the
        // fragment at click time, so a new fragment takes effect without rebinding.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setUser(UserEntity User) {
        this.mUser = User;
        synchronized (this) {
            // Bit 0x4 feeds only the 0x14 mask, so a new user refreshes the card number, phone and
            // name texts but leaves the status line and the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setViewModel(ShopPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 feeds the 0x19 mask, which makes executeBindings read userNameField from the
            // new model again and move the id 0 registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.String> StatusStatus, int fieldId) {
        // fieldId 0 is what an ObservableField reports when it is set, so this turns a status
        // change into bit 0x1 and a rebind of the status line.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg) {
        // Each id calls one fragment method, and nothing happens while no fragment is set.
        switch (callbackId) {
            case 1: {
                ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached by clicks on feedbackLayout, which is given mCallback1.
                    fragment.openLoyalty();
                }
                break;
            }
            case 2: {
                ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached by clicks on phoneLayout, which is given mCallback2.
                    fragment.openShops();
                }
                break;
            }
            case 3: {
                ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached by clicks on exitLayout, which is given mCallback3.
                    fragment.openLanguageSelector();
                }
                break;
            }
            case 4: {
                ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached by clicks on logoutLayout, which is given mCallback4.
                    fragment.showFeedbackDialog();
                }
                break;
            }
            case 5: {
                ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached by clicks on emailLayout, which is given mCallback5.
                    fragment.openTerms();
                }
                break;
            }
            case 6: {
                ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached by clicks on supportLayout, which is given mCallback6.
                    fragment.logout();
                }
                break;
            }
            case 7: {
                ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached by clicks on deleteLayout, which is given mCallback7.
                    fragment.openDevelopmentMenu();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCustomerName = null;
        long userPhone = 0;
        java.lang.String userPhoneJavaLangString = null;
        java.lang.String userCardNumber = null;
        androidx.databinding.ObservableField<java.lang.String> userNameField = null;
        java.lang.String javaLangStringFormatLanguageValueTextAndroidStringLoyaltyStatusUknownJavaLangObjectUserNullInteger16269UserNameNull = null;
        boolean userNameFieldNull = false;
        ShopPickerViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameFieldGet = null;
        int userVisibilityCustomerName = 0;
        java.lang.String userFullName = null;
        UserEntity user = mUser;


        // 0x14 means the user changed or everything was invalidated; for example, setUser alone
        // leaves mDirtyFlags at 0x4, which matches here but matches neither 0x19 nor 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null user each value keeps its default (strings null, visibility 0, which is
            // View.VISIBLE, and phone 0), and the concatenation below turns that phone into the
            // text "0" for the phone mask.
            if (user != null) {
                // read user.customerName
                userCustomerName = user.getCustomerName();
                // read user.phone
                userPhone = user.getPhone();
                // read user.cardNumber
                userCardNumber = user.getCardNumber();
                // read user.visibilityCustomerName
                userVisibilityCustomerName = user.visibilityCustomerName();
                // read user.fullName
                userFullName = user.getFullName();
            }


            // read user.phone
            userPhoneJavaLangString = "" + userPhone;
        }
        // 0x19 combines a status field change (0x1), a new view model (0x8) and a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

            // read viewModel.userNameField
            if (viewModel != null) {
                userNameField = viewModel.getUserNameField();
            }
            // The registration runs on every pass, including with null, so change notifications
            // stay tied to the current model's field.
            updateRegistration(0, userNameField);


            // read viewModel.userNameField.get()
            if (userNameField != null) {
                viewModelUserNameFieldGet = userNameField.get();
            }


            // read viewModel.userNameField.get() == null
            userNameFieldNull = (viewModelUserNameFieldGet) == (null);
            // Records which form of the status text applies on the local copy: 0x20 when a name
            // value is present, 0x40 when it is null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (userNameFieldNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Bits 0x20 and 0x40 are set only on the local copy in the step above, so this branch runs
        // only in a pass that read a non-null value.
        if ((dirtyFlags & 0x20L) != 0) {
            // read String.format(exitText.getResources().getString(R.string.loyalty_status_format), viewModel.userNameField.get())
            javaLangStringFormatLanguageValueTextAndroidStringLoyaltyStatusUknownJavaLangObjectUserNullInteger16269UserNameNull = (java.lang.String.format(exitText.getResources().getString(R.string.loyalty_status_format), viewModelUserNameFieldGet));
        }


        // The status text is the loyalty_status_format string filled with either the field value
        // or the loyalty_status_unknown string; for example, a null value yields the format
        // applied to the unknown text.
        if ((dirtyFlags & 0x19L) != 0) {
            if (userNameFieldNull) {
                // read String.format(exitText.getResources().getString(R.string.loyalty_status_format), R.string.loyalty_status_unknown)
                javaLangStringFormatLanguageValueTextAndroidStringLoyaltyStatusUknownJavaLangObjectUserNullInteger16269UserNameNull = (java.lang.String.format(exitText.getResources().getString(R.string.loyalty_status_format),
                        exitText.getResources().getString(R.string.loyalty_status_unknown)));
            }
        }
        else {
            // When no status bit is pending, this value is not used, because the exitText update
            // below has the same 0x19 guard.
            javaLangStringFormatLanguageValueTextAndroidStringLoyaltyStatusUknownJavaLangObjectUserNullInteger16269UserNameNull = null;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The card number and phone go through BindingAdapters.setMaskedText with their mask
            // patterns, while the customer name and full name go straight through
            // TextViewBindingAdapter.setText.
            BindingAdapters.setMaskedText(this.surnameText, userCardNumber, "#### #### #### #### #### ##");
            TextViewBindingAdapter.setText(this.aboutText, userCustomerName);
            this.aboutText.setVisibility(userVisibilityCustomerName);
            TextViewBindingAdapter.setText(this.policyText, userFullName);
            BindingAdapters.setMaskedText(this.phoneText, userPhoneJavaLangString, "+### (##) ### ## ##");
        }
        // Listeners are attached once per full invalidation; no setter and no field change raises
        // 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.deleteLayout.setOnClickListener(mCallback7);
            this.logoutLayout.setOnClickListener(mCallback4);
            this.exitLayout.setOnClickListener(mCallback3);
            this.supportLayout.setOnClickListener(mCallback6);
            this.feedbackLayout.setOnClickListener(mCallback1);
            this.phoneLayout.setOnClickListener(mCallback2);
            this.emailLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the status line computed above to exitText.
            TextViewBindingAdapter.setText(this.exitText, javaLangStringFormatLanguageValueTextAndroidStringLoyaltyStatusUknownJavaLangObjectUserNullInteger16269UserNameNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): fragment
        flag 2 (0x4L): user
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.userNameField.get() != null
        flag 6 (0x40L): viewModel.userNameField.get() == null
    flag mapping end*/
}
