/*
 * Binds the registration form to an AuthViewModel and a RegistrationFragment. Two LiveData values
 * of the view model are observed. The Boolean from getLiveData makes the icon, title, date field
 * and submit button clickable only while it is false, and the IconSource from getDeviceId is drawn
 * on the title. The user's birth date, email and names are written into the inputs, and three
 * inverse listeners copy edited email and name text back into the same User object. Each setter or
 * LiveData change sets a dirty bit, and executeBindings reads only the values those bits require.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickHandler;
import id.IconSource;
import ua.torreren.app.R;
import ua.torreren.app.data.model.User;
import ua.torreren.app.ui.auth.registration.RegistrationFragment;
import app.auth2.AuthViewModel;

@SuppressWarnings("unchecked")
public class RegistrationBindingImpl extends RegistrationBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;
    private long mDirtyFlags = -1L;

    static {
        // Slots 8 to 13 are the logo, the title and the four TextInputLayouts, slots 1 to 7 are
        // the bound views found by tag, and slot 0 is the root, which is why mapBindings gets a
        // count of 14.
        sViewsWithIds.put(R.id.registrationLogo, 8);
        sViewsWithIds.put(R.id.registrationTitle, 9);
        sViewsWithIds.put(R.id.regSurnameLayout, 10);
        sViewsWithIds.put(R.id.regFirstNameLayout, 11);
        sViewsWithIds.put(R.id.regBirthDateLayout, 12);
        sViewsWithIds.put(R.id.regEmailLayout, 13);
    }

    public RegistrationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private RegistrationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 tells the base class how many observable fields are tracked, matching local field
        // ids 0 and 1 in onFieldChange, and the null fills a superclass view field that receives
        // no view here.
        super(bindingComponent, view, 2
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , null
                , (AppCompatEditText) bindings[5]
                , (TextInputLayout) bindings[12]
                , (AppCompatEditText) bindings[6]
                , (TextInputLayout) bindings[13]
                , (AppCompatEditText) bindings[4]
                , (TextInputLayout) bindings[11]
                , (AppCompatEditText) bindings[3]
                , (TextInputLayout) bindings[10]
                , (MaterialButton) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
        );
        // Each bound view's tag is cleared because mapBindings found it by that tag, and
        // setRootTag then ties the root to this binding.
        this.firstIcon.setTag(null);
        this.firstTitle.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The field numbers do not match the source ids. Source id 1 retries, 2 refreshes the
        // device, 3 opens the date picker and 4 submits. Keep them in step with _internalCallbackOnClick and with
        // the views they are attached to.
        this.callback1 = new ClickHandler(this, 4);
        this.callback2 = new ClickHandler(this, 2);
        this.callback3 = new ClickHandler(this, 3);
        this.callback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData from getLiveData and 1 is the one from getDeviceId, as
        // registered by updateLiveDataRegistration in executeBindings; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData ViewModelData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change reported for LiveData, marks bit 0x1, and any
            // other id is ignored and returns false.
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    // Bit 0x2 selects the device-id branch of executeBindings, so only the title
                    // icon is redrawn.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 goes to setFragment and 17 to setViewModel, the casts throw if an object of
        // another type is passed, and other ids return false.
        if (12 == variableId) {
            setFragment((RegistrationFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RegistrationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, since the click callbacks
            // read mFragment when a click happens, so this rebind changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x18 and 0x1a masks, so a new view model makes the next pass
            // re-read the state, the user and the device id and re-register both LiveData
            // observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RegistrationFragment fragment;
        AuthViewModel viewModel;
        boolean fragmentJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull = false;
        // Every case re-reads the field at click time and skips a null target, and an unknown
        // source id does nothing.
        switch(sourceId) {
            case 1:
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.retryRefresh();
                }
                break;
            case 2:
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshDevice();
                }
                break;
            case 3:
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showDatePicker();
                }
                break;
            case 4:
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.submitUserData();
                }
                break;
        }
    }

    // Dirty flags: 0x1 progress, 0x2 device id, 0x4 fragment, 0x8 view model, 0x10 full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a flag raised by an observer during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserEmail = null;
        androidx.lifecycle.LiveData viewModelDeviceId = null;
        java.lang.String viewModelUserFirstName = null;
        boolean android_databinding_viewDataBinding_safeUnboxViewModelStateProgress = false;
        androidx.lifecycle.LiveData viewModelState = null;
        AuthViewModel viewModel = mViewModel;
        java.lang.String viewModelUserBirthDate = null;
        IconSource viewModelDeviceIdValue = null;
        boolean android_databinding_viewDataBinding_safeUnboxViewModelStateProgress1 = false;
        User viewModelUser = null;
        java.lang.Boolean viewModelStateProgressJavaLangBooleanFalse = null;
        java.lang.String viewModelUserLastName = null;

        // 0x1b is the union of the three branch masks below, so bit 0x4 alone skips all reading.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelState = viewModel.getLiveData();
                        }
                        // Registering even a null LiveData under local id 0 drops the observer of
                        // any previous view model, so a swapped-out model stops triggering
                        // rebinds.
                        updateLiveDataRegistration(0, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.progress.getValue()
                            viewModelStateProgressJavaLangBooleanFalse = ((java.lang.Boolean)viewModelState.getValue());
                        }


                        // a missing value counts as false
                        android_databinding_viewDataBinding_safeUnboxViewModelStateProgress1 = ViewDataBinding.safeUnbox(viewModelStateProgressJavaLangBooleanFalse);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(android_databinding_viewDataBinding_safeUnboxViewModelStateProgress1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // views are clickable only while no progress is shown
                        android_databinding_viewDataBinding_safeUnboxViewModelStateProgress = !android_databinding_viewDataBinding_safeUnboxViewModelStateProgress1;
                }
                // 0x18 covers the view-model and full-rebind bits, and the User is read without
                // being observed, so changes to its fields reach the inputs only when the view
                // model is set again or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }


                        if (viewModelUser != null) {
                            // read viewModel.user.email
                            viewModelUserEmail = viewModelUser.getEmail();
                            // read viewModel.user.firstName
                            viewModelUserFirstName = viewModelUser.getFirstName();
                            // read viewModel.user.dateBorn
                            viewModelUserBirthDate = viewModelUser.getDateBorn();
                            // read viewModel.user.lastName
                            viewModelUserLastName = viewModelUser.getLastName();
                        }
                }
                // Local id 1 is registered here, pairing with onChangeViewModelState, and a null
                // device-id LiveData leaves viewModelDeviceIdValue null for bindIcon.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deviceId
                            viewModelDeviceId = viewModel.getDeviceId();
                        }
                        updateLiveDataRegistration(1, viewModelDeviceId);


                        if (viewModelDeviceId != null) {
                            // read viewModel.deviceId.getValue()
                            viewModelDeviceIdValue = ((IconSource)viewModelDeviceId.getValue());
                        }
                    }
        }
        // Example: if the LiveData holds true, the negation passes false and the four views ignore
        // clicks, while a null value unboxes to false, which passes true and enables them.
        if ((dirtyFlags & 0x19L) != 0) {

            // Through the constructor numbering, the icon retries, the title refreshes the device,
            // the date field opens the picker and the submit button submits.
            ViewBindingAdapter.setOnClick(this.firstIcon, this.callback4, android_databinding_viewDataBinding_safeUnboxViewModelStateProgress);
            ViewBindingAdapter.setOnClick(this.firstTitle, this.callback2, android_databinding_viewDataBinding_safeUnboxViewModelStateProgress);
            ViewBindingAdapter.setOnClick(this.firstInput, this.callback3, android_databinding_viewDataBinding_safeUnboxViewModelStateProgress);
            ViewBindingAdapter.setOnClick(this.submitButton, this.callback1, android_databinding_viewDataBinding_safeUnboxViewModelStateProgress);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.bindIcon(this.firstTitle, viewModelDeviceIdValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setDate fills the birth date into the first input instead of plain setText, and with
            // a null User all four values stay null.
            BindingAdapters.setDate(this.firstInput, viewModelUserBirthDate);
            TextViewBindingAdapter.setText(this.secondInput, viewModelUserEmail);
            TextViewBindingAdapter.setText(this.thirdInput, viewModelUserFirstName);
            TextViewBindingAdapter.setText(this.fourthInput, viewModelUserLastName);
        }
        // Text watchers are attached only on the full 0x10 pass, so each input gets its inverse
        // listener once, after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, firstNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, lastNameInverseListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the -1 start value, and since 0x10 falls in every mask
                // tested, the first pass reads and binds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    /**
     * Email edits are written straight into the User object from getUser. Nothing is done when the
     * view model or user is null, and no dirty bit is set, so no rebind follows.
     */
    private InverseBindingListener emailInverseListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.user.email
            java.lang.String Email = TextViewBindingAdapter.getTextString(secondInput);
            AuthViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelUserJavaLangObjectNull = false;
            User viewModelUser = null;

            if (viewModelJavaLangObjectNull) {

                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {
                    viewModelUser.setEmail(((java.lang.String) Email));
                }
            }
        }
    };
    /**
     * Reads the third input on each text change, and with a null view model or user the edit is
     * simply not stored.
     */
    private InverseBindingListener firstNameInverseListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.user.firstName
            java.lang.String FirstName = TextViewBindingAdapter.getTextString(thirdInput);
            AuthViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelUserJavaLangObjectNull = false;
            User viewModelUser = null;

            if (viewModelJavaLangObjectNull) {

                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {
                    viewModelUser.setFirstName(((java.lang.String) FirstName));
                }
            }
        }
    };
    /**
     * The fourth input maps to the last name, and because the User is the same object
     * executeBindings read, its later reads see the edited value.
     */
    private InverseBindingListener lastNameInverseListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.user.lastName
            java.lang.String LastName = TextViewBindingAdapter.getTextString(fourthInput);
            AuthViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelUserJavaLangObjectNull = false;
            User viewModelUser = null;

            if (viewModelJavaLangObjectNull) {

                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {
                    viewModelUser.setLastName(((java.lang.String) LastName));
                }
            }
        }
    };
}
