/*
 * Binds the profile screen to a UserEntity, a ProfileFragment and a ShopPickerViewModel. User
 * fields fill the name, the customer name, the masked card number and the masked phone. An
 * observable string from the view model fills a loyalty status line, with fallback text when that
 * string is null. Seven row views get listeners whose click ids send the click to a fragment
 * method, which is read when the click arrives. Setters and the observable's change callback OR
 * bits into dirtyFlags, and executeBindings clears them under the lock, using mask 0x14 for user
 * views, 0x19 for the status line and 0x10 for listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.BindingAdapters;
import callback.ClickHandler;
import app.shop.ShopPickerViewModel;
import ua.torreren.app.R;
import ua.torreren.app.data.local.db.entity.UserEntity;
import ua.torreren.app.ui.profile.ProfileFragment;

public class ProfileBinding3 extends ProfileBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 32 of the 33-slot bindings array come from these ids. Slot 0 is the
        // ScrollView, and slots 1 to 12 are the views this class updates or makes clickable.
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
    /**
     * Each listener holds the click id set in the private constructor. The id, not the field name,
     * decides which fragment method onClick calls.
     */
    private final View.OnClickListener shopsClickListener;
    private final View.OnClickListener loyaltyClickListener;
    private final View.OnClickListener devMenuClickListener;
    private final View.OnClickListener feedbackClickListener;
    private final View.OnClickListener termsClickListener;
    private final View.OnClickListener languageClickListener;
    private final View.OnClickListener logoutClickListener;
    private final ScrollView scrollView;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public ProfileBinding3(DataBindingComponent bindingComponent, View root_) {
        // Thirty-three slots is the highest index used, 32, plus one.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0 is the view model's user name field. A whole-object change (fieldId 0) marks
     * bit 0x1, which lies in mask 0x19, so the loyalty status line is rebuilt.
     */
    private boolean onLiveStringChanged(ObservableField own, int fieldId) {if (fieldId != 0) { return false; }synchronized(this){ dirtyFlags |= 0x1L; } return true;   }

    private ProfileBinding3(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The third argument, 1, is the number of observed fields, matching local id 0 in
        // onFieldChange. One view slot of the base class receives null.
        super(bindingComponent, root_, 1, (View) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (ConstraintLayout) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[32], (androidx.appcompat.widget.AppCompatImageView) bindings[31], (ConstraintLayout) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[26], (androidx.appcompat.widget.AppCompatImageView) bindings[25], null, (ConstraintLayout) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatImageView) bindings[22], (androidx.appcompat.widget.AppCompatSpinner) bindings[24], (ConstraintLayout) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[30], (androidx.appcompat.widget.AppCompatImageView) bindings[29], (ConstraintLayout) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (ConstraintLayout) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[19], (ConstraintLayout) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[28], (androidx.appcompat.widget.AppCompatImageView) bindings[27], (View) bindings[13]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.surnameText.setTag(null);
        this.emailText.setTag(null);
        this.languageRow.setTag(null);
        this.shopsRow.setTag(null);
        this.loyaltyRow.setTag(null);
        this.feedbackRow.setTag(null);
        this.termsRow.setTag(null);
        this.loyaltyStatusView.setTag(null);
        this.fullNameView.setTag(null);
        this.phoneView.setTag(null);
        this.logoutRow.setTag(null);
        this.devMenuRow.setTag(null);
        setRootTag(root_);
        // Click ids by row are termsRow 1, logoutRow 2, loyaltyRow 3, shopsRow 4, devMenuRow 5,
        // feedbackRow 6 and languageRow 7. onClick sends these ids, in order, to openLoyalty,
        // logout, openLanguageSelector, openShops, openDevelopmentMenu, showFeedbackDialog and
        // openTerms.
        this.shopsClickListener = new ClickHandler(this, 4);
        this.loyaltyClickListener = new ClickHandler(this, 3);
        this.devMenuClickListener = new ClickHandler(this, 5);
        this.feedbackClickListener = new ClickHandler(this, 6);
        this.termsClickListener = new ClickHandler(this, 1);
        this.languageClickListener = new ClickHandler(this, 7);
        this.logoutClickListener = new ClickHandler(this, 2);
        // Sets bit 0x10, which lies in masks 0x14 and 0x19, so the first pass fills every view and
        // attaches all seven listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object own, int fieldId) {
        // Only local field 0 exists. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onLiveStringChanged((ObservableField) own, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Ids 12, 15 and 17 set the fragment, the user and the view model. Any other id returns
        // false.
        boolean success = true;
        switch (id) {
            case 12:
                setFragment((ProfileFragment) value);
                success = true;
                break;
            case 15:
                setUser((UserEntity) value);
                success = true;
                break;
            case 17:
                setViewModel((ShopPickerViewModel) value);
                success = true;
                break;
            default:
                success = false;
                break;
        }
        return success;
    }


    @Override
    public void setFragment(ProfileFragment Fragment) {
        this.mFragment = Fragment;
        // Bit 0x2 is in no mask, because the fragment is read when a click arrives. The bit only
        // keeps hasPendingBindings true until the next pass.
        synchronized(this) { dirtyFlags |= 0x2L; }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setUser(UserEntity User) {
        this.mUser = User;
        // Bit 0x4 is in mask 0x14 only, so a new user refreshes the five user views and leaves the
        // status line alone. For example, 0x4 & 0x14 is 0x4 while 0x4 & 0x19 is 0.
        synchronized(this) { dirtyFlags |= 0x4L; }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setViewModel(ShopPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is in mask 0x19, so a new view model registers its name field again and rebuilds
        // the status line.
        synchronized(this) { dirtyFlags |= 0x8L; }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so that bits set while the views update are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The user and view model are read once, so every view in this pass uses the same objects.
        UserEntity User = mUser;
        ShopPickerViewModel viewModel = mViewModel;
        String customerName;
        String cardNumber;
        int visibilityCustomerName;
        String fullName;
        String phoneText;

        if ((dirtyFlags & 0x14L) != 0) {
            long phone;
            // Without a user, phone is 0 and so phoneText becomes "0", the text fields get null,
            // and visibility 0, which equals View.VISIBLE, keeps emailText shown.
            if (User != null) {
                customerName = User.getCustomerName();
                phone = User.getPhone();
                cardNumber = User.getCardNumber();
                visibilityCustomerName = User.visibilityCustomerName();
                fullName = User.getFullName();
            } else {
                phone = 0L;
                fullName = null;
                customerName = null;
                cardNumber = null;
                visibilityCustomerName = 0;
            }
            // String concatenation turns the long into its decimal digits, for example
            // 123456789012 becomes "123456789012", before the phone mask is applied.
            phoneText = "" + phone;
        } else {
            // These nulls are never written to the views, because the views below are guarded by
            // the same 0x14 mask.
            fullName = null;
            customerName = null;
            cardNumber = null;
            phoneText = null;
            visibilityCustomerName = 0;
        }
        String loyaltyStatus;
        boolean loyaltyStatusMissing;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField userNameField = null;
            if (viewModel != null) {
                userNameField = viewModel.getUserNameField();
            }
            // Ties local field 0 to the current view model's name field, so that later changes to
            // it come back through onLiveStringChanged.
            updateRegistration(0, userNameField);
            if (userNameField != null) {
                loyaltyStatus = (String) userNameField.get();
            } else {
                loyaltyStatus = null;
            }
            // A null value, which also results when there is no view model, takes the fallback
            // branch below.
            loyaltyStatusMissing = loyaltyStatus == null;
            // Bit 0x20 marks a present value and is read just below to format it. Bit 0x40 marks a
            // missing value.
            if((dirtyFlags & 0x19L) != 0) {
                if(loyaltyStatusMissing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            loyaltyStatus = null;
            loyaltyStatusMissing = false;
        }
        // With a present value such as "Gold", that value becomes the argument of the
        // loyalty_status_format string. Without bit 0x20 the text starts as null.
        String loyaltyStatusText = (dirtyFlags & 0x20L) != 0
                ? String.format(this.loyaltyStatusView.getResources().getString(R.string.loyalty_status_format), loyaltyStatus) : null;
        if ((dirtyFlags & 0x19L) != 0) {
            // A missing value is formatted with the loyalty_status_unknown string instead, so null
            // is never passed to the format.
            if (loyaltyStatusMissing) {
                loyaltyStatusText = String.format(this.loyaltyStatusView.getResources().getString(R.string.loyalty_status_format),
                        this.loyaltyStatusView.getResources().getString(R.string.loyalty_status_unknown));
            }
        } else {
            // Outside mask 0x19 this text goes unused, because the setText below is guarded by the
            // same mask.
            loyaltyStatusText = null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The card number is masked into surnameText. The customer name goes into emailText,
            // whose visibility comes from visibilityCustomerName. The phone digits are masked into
            // phoneView.
            BindingAdapters.setMaskedText(this.surnameText, cardNumber, "#### #### #### #### #### ##");
            TextViewBindingAdapter.setText(this.emailText, customerName);
            this.emailText.setVisibility(visibilityCustomerName);
            TextViewBindingAdapter.setText(this.fullNameView, fullName);
            BindingAdapters.setMaskedText(this.phoneView, phoneText, "+### (##) ### ## ##");
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are attached only on the full-rebind bit, because they are final and
            // onClick reads the fragment when each click arrives.
            this.languageRow.setOnClickListener(languageClickListener);
            this.shopsRow.setOnClickListener(shopsClickListener);
            this.loyaltyRow.setOnClickListener(loyaltyClickListener);
            this.feedbackRow.setOnClickListener(feedbackClickListener);
            this.termsRow.setOnClickListener(termsClickListener);
            this.logoutRow.setOnClickListener(logoutClickListener);
            this.devMenuRow.setOnClickListener(devMenuClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The status text is set only once its final value is known, either the formatted
            // value or the fallback.
            TextViewBindingAdapter.setText(this.loyaltyStatusView, loyaltyStatusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 rather than ORing it, so all earlier bits are replaced and the next
            // pass rebinds every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Each case copies mFragment, does nothing when it is null, and otherwise calls the fragment
     * method for its click id.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        switch(callbackArg_0) {
            case 1: {
                ProfileFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) == (null);
                boolean fragmentJavaLangObjectNull1 = !fragmentJavaLangObjectNull;
                if (fragmentJavaLangObjectNull1) {
                    fragment.openLoyalty();
                }
                }
                break;
                case 2: {
                    ProfileFragment fragment1 = mFragment;
                    boolean fragment1JavaLangObjectNull = (fragment1) == (null);
                    boolean fragment1JavaLangObjectNull1 = !fragment1JavaLangObjectNull;
                    if (fragment1JavaLangObjectNull1) {
                        fragment1.logout();
                    }
                }
                break;
                case 3: {
                    ProfileFragment fragment2 = mFragment;
                    boolean fragment2JavaLangObjectNull = (fragment2) == (null);
                    boolean fragment2JavaLangObjectNull1 = !fragment2JavaLangObjectNull;
                    if (fragment2JavaLangObjectNull1) {
                        fragment2.openLanguageSelector();
                    }
                }
                break;
                case 4: {
                    ProfileFragment fragment3 = mFragment;
                    boolean fragment3JavaLangObjectNull = (fragment3) == (null);
                    boolean fragment3JavaLangObjectNull1 = !fragment3JavaLangObjectNull;
                    if (fragment3JavaLangObjectNull1) {
                        fragment3.openShops();
                    }
                }
                break;
                case 5: {
                    ProfileFragment fragment4 = mFragment;
                    boolean fragment4JavaLangObjectNull = (fragment4) == (null);
                    boolean fragment4JavaLangObjectNull1 = !fragment4JavaLangObjectNull;
                    if (fragment4JavaLangObjectNull1) {
                        fragment4.openDevelopmentMenu();
                    }
                }
                break;
                case 6: {
                    ProfileFragment fragment5 = mFragment;
                    boolean fragment5JavaLangObjectNull = (fragment5) == (null);
                    boolean fragment5JavaLangObjectNull1 = !fragment5JavaLangObjectNull;
                    if (fragment5JavaLangObjectNull1) {
                        fragment5.showFeedbackDialog();
                    }
                }
                break;
                case 7: {
                    ProfileFragment fragment6 = mFragment;
                    boolean fragment6JavaLangObjectNull = (fragment6) == (null);
                    boolean fragment6JavaLangObjectNull1 = !fragment6JavaLangObjectNull;
                    if (fragment6JavaLangObjectNull1) {
                        fragment6.openTerms();
                    }
                }
                break;
            }
    }
}
