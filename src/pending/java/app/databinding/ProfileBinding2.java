/*
 * Implements a profile screen binding: it fills user details into text views, shows a status text
 * built from the view model's getUserNameField value, and routes taps on seven layout rows to the
 * fragment. Setters and the observed field record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, reads the user and the field only when their
 * bits are set, and writes to the views. The status text formats a string resource with either the
 * field value or a fallback string. Clicks come through ClickHandler to _internalCallbackOnClick
 * with ids 1 to 7.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.shop.ShopPickerViewModel;
import ua.torreren.app.R;

public class ProfileBinding2 extends ProfileBinding implements ClickHandler.Listener {

    /**
     * There are no included layouts. sViewsWithIds assigns slots 13 to 31 to views looked up by
     * id, while slots 0 to 12 are filled from the layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileInfoLayout, 13);
        sViewsWithIds.put(R.id.topLineCard, 14);
        sViewsWithIds.put(R.id.profileCard, 15);
        sViewsWithIds.put(R.id.profileLoyaltyIcon, 16);
        sViewsWithIds.put(R.id.profileLoyaltyHint, 17);
        sViewsWithIds.put(R.id.ivLoyaltyChevron, 18);
        sViewsWithIds.put(R.id.profileShopsIcon, 19);
        sViewsWithIds.put(R.id.profileShopHint, 20);
        sViewsWithIds.put(R.id.profileLanguageIcon, 21);
        sViewsWithIds.put(R.id.profileLanguageHint, 22);
        sViewsWithIds.put(R.id.profileLanguageValue, 23);
        sViewsWithIds.put(R.id.profileFeedbackIcon, 24);
        sViewsWithIds.put(R.id.profileFeedbackHint, 25);
        sViewsWithIds.put(R.id.profileTermsIcon, 26);
        sViewsWithIds.put(R.id.profileTermsHint, 27);
        sViewsWithIds.put(R.id.profileLogoutIcon, 28);
        sViewsWithIds.put(R.id.profileLogoutHint, 29);
        sViewsWithIds.put(R.id.profileDevMenuIcon, 30);
        sViewsWithIds.put(R.id.profileDevMenuHint, 31);
    }

    /**
     * This is the root ScrollView from slot 0. It is kept only in this class and is not passed to
     * the superclass.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit meanings: 0x1 means the ObservableField changed, 0x2 fragment, 0x4 user, 0x8 view model,
     * and 0x10 full rebind. 0x20 and 0x40 appear only in executeBindings' local copy, marking a
     * non-null and a null field value. The value is -1 until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProfileBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 32 binding slots (indices 0 to 31), matching the highest index used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the number of observed local fields: slot 0, the ObservableField returned by the
        // view model's getUserNameField.
        super(bindingComponent, root, 1
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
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
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (android.view.View) bindings[14]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags mapBindings used to locate these views, then setRootTag links the root
        // to this binding.
        this.mboundView0.setTag(null);
        this.surnameText.setTag(null);
        this.emailText.setTag(null);
        this.devMenuLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.languageLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.loyaltyLayout.setTag(null);
        this.languageValue.setTag(null);
        this.fullNameText.setTag(null);
        this.phoneNumberText.setTag(null);
        this.shopsLayout.setTag(null);
        this.termsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 6);
        mCallback5 = new ClickHandler(this, 5);
        mCallback7 = new ClickHandler(this, 7);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone reaches every branch: masks 0x14 and 0x19 include it, and the 0x19 pass
            // then sets 0x20 or 0x40.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Recognised ids are 12, 15 and 17. Any other id changes nothing and returns false.
        if (12 == variableId) {
            setFragment((ua.torreren.app.ui.profile.ProfileFragment) variable);
        } else if (15 == variableId) {
            setUser((ua.torreren.app.data.local.db.entity.UserEntity) variable);
        } else if (17 == variableId) {
            setViewModel((ShopPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ua.torreren.app.ui.profile.ProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x2 is in no mask of executeBindings. The click callbacks read mFragment when
            // tapped, so a new fragment needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable ua.torreren.app.data.local.db.entity.UserEntity User) {
        this.mUser = User;
        synchronized (this) {
            // 0x4 is in mask 0x14, so setting a user rewrites the four user text views and
            // emailText's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ShopPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in mask 0x19, so a new view model moves the slot 0 registration and reformats
            // the languageValue text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfileStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileStatus(androidx.databinding.ObservableField<java.lang.String> ProfileStatus, int fieldId) {
        // Only fieldId 0 marks the field dirty. Returning true asks the base class for a rebind;
        // false ignores the event.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mFragment once and ignores the tap if it is null. Sources: 1 loyalty
        // row, 2 shops, 3 language, 4 feedback, 5 terms, 6 logout, 7 developer menu, as wired in
        // executeBindings.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                ua.torreren.app.ui.profile.ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openLoyalty();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                ua.torreren.app.ui.profile.ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openShops();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                ua.torreren.app.ui.profile.ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openLanguageSelector();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                ua.torreren.app.ui.profile.ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showFeedbackDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                ua.torreren.app.ui.profile.ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openTerms();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                ua.torreren.app.ui.profile.ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.logout();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                ua.torreren.app.ui.profile.ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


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
            // Copying and clearing under the lock means a change that arrives mid-pass sets new
            // bits and causes another rebind rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOf = null;
        java.lang.String userFullName = null;
        ShopPickerViewModel viewModel = mViewModel;
        java.lang.String userCustomerName = null;
        ua.torreren.app.data.local.db.entity.UserEntity user = mUser;
        int userVisibilityCustomerName = 0;
        java.lang.String userCardNumber = null;
        androidx.databinding.ObservableField<java.lang.String> profileStatus = null;
        java.lang.String profileStatusGet = null;
        boolean profileStatusJavaLangObjectNull = false;
        java.lang.String stringFormatLanguageValueResourcesGetStringLoyaltyStatusFormatLoyaltyStatusBracketsUnknown = null;
        long userPhone = 0;
        java.lang.String languageValueResourcesGetStringLoyaltyStatusFormatLoyaltyStatusFallback = null;

        // With a null user every value keeps its default: texts are null, the visibility is 0
        // (View.VISIBLE) and the phone is 0.
        if ((dirtyFlags & 0x14L) != 0) {

            if (user != null) {
                // read user.customerName
                userCustomerName = user.getCustomerName();
                // read user.phone
                userPhone = user.getPhone();
                // read user.cardNumber
                userCardNumber = user.getCardNumber();
                // read user.visibilityCustomerName()
                userVisibilityCustomerName = user.visibilityCustomerName();
                // read user.fullName
                userFullName = user.getFullName();
            }


            // This runs even for a null user, so the phone view then receives "0". Because the
            // digits come from a long, they never start with a leading zero.
            stringValueOf = java.lang.String.valueOf(userPhone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.userNameField
                profileStatus = viewModel.getUserNameField();
            }
            // Replaces whatever slot 0 observed with the current field, or stops observing if it
            // is null, so an old view model's field no longer triggers rebinds.
            updateRegistration(0, profileStatus);

            if (profileStatus != null) {
                profileStatusGet = profileStatus.get();
            }

            // A missing view model, a missing field, or a field holding null all take the fallback
            // path.
            profileStatusJavaLangObjectNull = (profileStatusGet) == null;
            if ((dirtyFlags & 0x19L) != 0) {
                // These bits exist only in the local copy: 0x40 selects the fallback text, and
                // 0x20 lets the next branch format the actual value.
                if (profileStatusJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // Reached only for a non-null value. For example, a field holding "Gold" is passed as the
        // format argument to loyalty_status_format.
        if ((dirtyFlags & 0x20L) != 0) {


            // read String.format(languageValue.getResources().getString(R.string.loyalty_status_format), ProfileStatus)
            languageValueResourcesGetStringLoyaltyStatusFormatLoyaltyStatusFallback = java.lang.String.format(languageValue.getResources().getString(R.string.loyalty_status_format), profileStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value formats the same resource with the loyalty_status_unknown string
            // instead; otherwise the text built above is reused.
            if (profileStatusJavaLangObjectNull) {
                stringFormatLanguageValueResourcesGetStringLoyaltyStatusFormatLoyaltyStatusBracketsUnknown = java.lang.String.format(languageValue.getResources().getString(R.string.loyalty_status_format), languageValue.getResources().getString(R.string.loyalty_status_unknown));
            }
            else {
                stringFormatLanguageValueResourcesGetStringLoyaltyStatusFormatLoyaltyStatusBracketsUnknown = languageValueResourcesGetStringLoyaltyStatusFormatLoyaltyStatusFallback;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The card number goes to surnameText and the customer name to emailText, whose
            // visibility comes from visibilityCustomerName(). Both mask strings are passed
            // unchanged to setMaskedText.
            BindingAdapters.setMaskedText(this.surnameText, userCardNumber, "#### #### #### #### #### ##");
            TextViewBindingAdapter.setText(this.emailText, userCustomerName);
            this.emailText.setVisibility(userVisibilityCustomerName);
            TextViewBindingAdapter.setText(this.fullNameText, userFullName);
            BindingAdapters.setMaskedText(this.phoneNumberText, stringValueOf, "+### (##) ### ## ##");
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These row listeners depend on no data, so they are set only on a full rebind. With a
            // null fragment they stay attached but do nothing.
            this.devMenuLayout.setOnClickListener(mCallback7);
            this.feedbackLayout.setOnClickListener(mCallback4);
            this.languageLayout.setOnClickListener(mCallback3);
            this.logoutLayout.setOnClickListener(mCallback6);
            this.loyaltyLayout.setOnClickListener(mCallback1);
            this.shopsLayout.setOnClickListener(mCallback2);
            this.termsLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This text is written only when the field or view model changed, or on a full rebind;
            // a user change leaves it as it is.
            TextViewBindingAdapter.setText(this.languageValue, stringFormatLanguageValueResourcesGetStringLoyaltyStatusFormatLoyaltyStatusBracketsUnknown);
        }
    }
}
