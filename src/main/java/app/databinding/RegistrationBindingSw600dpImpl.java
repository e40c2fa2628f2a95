package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.BindingAdapters;
import app.auth2.AuthViewModel;
import callback.ClickHandler;
import id.IconSource;
import ua.torreren.app.data.model.User;
import ua.torreren.app.ui.auth.registration.RegistrationFragment;

/**
 * Binds the registration form to AuthViewModel and RegistrationFragment. Dirty bits: 0x1 busy, 0x2
 * deviceId, 0x4 fragment, 0x8 viewModel, 0x10 full rebind. Each view group rebinds only when its
 * mask overlaps the snapshot taken in executeBindings.
 */
public class RegistrationBindingSw600dpImpl extends RegistrationBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, at array slots 8 to 14. Slots 0 to 7 are
     * the tagged root and bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ua.torreren.app.R.id.authLogo, 8);
        sViewsWithIds.put(ua.torreren.app.R.id.registrationLogo, 9);
        sViewsWithIds.put(ua.torreren.app.R.id.registrationTitle, 10);
        sViewsWithIds.put(ua.torreren.app.R.id.regSurnameLayout, 11);
        sViewsWithIds.put(ua.torreren.app.R.id.regFirstNameLayout, 12);
        sViewsWithIds.put(ua.torreren.app.R.id.regBirthDateLayout, 13);
        sViewsWithIds.put(ua.torreren.app.R.id.regEmailLayout, 14);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is a ClickHandler whose id routes the click to the matching case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.email
            //         is viewModel.getUser().setEmail((java.lang.String) newValue)
            String viewModelUserEmail = TextViewBindingAdapter.getTextString(secondInput);
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getUser()
                User viewModelUser = viewModel.getUser();
                // viewModel.getUser() != null
                if (viewModelUser != null) {
                    viewModelUser.setEmail(viewModelUserEmail);
                }
            }
        }
    };
    /**
     * Two-way first name from thirdInput, with the same null guards as emailWatcher.
     */
    private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.firstName
            //         is viewModel.getUser().setFirstName((java.lang.String) newValue)
            String viewModelUserFirstName = TextViewBindingAdapter.getTextString(thirdInput);
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getUser()
                User viewModelUser = viewModel.getUser();
                // viewModel.getUser() != null
                if (viewModelUser != null) {
                    viewModelUser.setFirstName(viewModelUserFirstName);
                }
            }
        }
    };
    /**
     * Two-way last name from fourthInput, with the same null guards as emailWatcher.
     */
    private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.lastName
            //         is viewModel.getUser().setLastName((java.lang.String) newValue)
            String viewModelUserLastName = TextViewBindingAdapter.getTextString(fourthInput);
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.getUser()
                User viewModelUser = viewModel.getUser();
                // viewModel.getUser() != null
                if (viewModelUser != null) {
                    viewModelUser.setLastName(viewModelUserLastName);
                }
            }
        }
    };

    /**
     * All bits set at start, so hasPendingBindings reports true before the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public RegistrationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the slot array: 8 tagged views plus the 7 ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Marks the deviceId group dirty only for fieldId 0. Any other fieldId returns false and
     * schedules no rebind.
     */
    private boolean onChangeViewModelDeviceId(androidx.lifecycle.MutableLiveData viewModelDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L; // 0b10
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeViewModelDeviceId, for the busy flag (bit 0x1).
     */
    private boolean onChangeViewModelBusy(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L; // 0b1
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used by updateLiveDataRegistration: 0 for busy, 1 for
        // deviceId.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBusy((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelDeviceId((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 12 :
                setFragment((RegistrationFragment) variable);
                return true;
            case 17 :
                setViewModel((AuthViewModel) variable);
                return true;
        }
        // An unknown variable id is reported as not handled.
        return false;
    }

    @Override
    public void setFragment(RegistrationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // No view expression reads the fragment, so bit 0x4 is in no rebind mask. The click
            // cases read mFragment when the click happens.
            mDirtyFlags |= 0x4L; // 0b100
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is in every view-model mask, so a new view model rebinds busy, user and deviceId
     * together.
     */
    public void setViewModel(AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L; // 0b1000
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View view) {
        // The viewId is the id given to ClickHandler in the constructor. Each case does nothing if
        // its target is not set yet.
        switch (viewId) {
            case 1: {
                // viewModel
                AuthViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.retryRefresh();
                }
                break;
            }
            case 2: {
                // viewModel
                AuthViewModel viewModel1 = mViewModel;
                // viewModel1 != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.refreshDevice();
                }
                break;
            }
            case 3: {
                // fragment
                RegistrationFragment fragment2 = mFragment;
                // fragment2 != null
                boolean fragment2JavaLangObjectNull = false;



                fragment2JavaLangObjectNull = (fragment2) != (null);
                if (fragment2JavaLangObjectNull) {




                    fragment2.showDatePicker();
                }
                break;
            }
            case 4: {
                // fragment
                RegistrationFragment fragment1 = mFragment;
                // fragment1 != null
                boolean fragment1JavaLangObjectNull = false;



                fragment1JavaLangObjectNull = (fragment1) != (null);
                if (fragment1JavaLangObjectNull) {




                    fragment1.submitUserData();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        AuthViewModel viewModel = mViewModel;
        // !viewModel.busy, controls whether the views are clickable
        boolean viewModelBusyNot = false;
        // viewModel.user.email
        java.lang.String viewModelUserEmail;
        // read viewModel.user.lastName
        java.lang.String viewModelUserLastName;
        // viewModel.deviceId value
        IconSource viewModelDeviceIdValue;
        // read viewModel.user.firstName
        java.lang.String viewModelUserFirstName;
        // read viewModel.user.dateBorn
        java.lang.String viewModelUserDateBorn;

        // 0x1b is busy, deviceId, viewModel and full rebind. Only a fragment change (0x4) skips
        // every view-model read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.busy
                LiveData viewModelBusy;
                if (viewModel != null) {
                    viewModelBusy = viewModel.getLiveData();
                } else {
                    viewModelBusy = null;
                }
                // Moves the observer to the current LiveData, or drops it when null, so later busy
                // changes arrive as local field 0.
                updateLiveDataRegistration(0, viewModelBusy);

                // A null LiveData or null value unboxes to false. The views are then treated as
                // not busy and stay clickable.
                boolean viewModelBusyValue = ViewDataBinding.safeUnbox(viewModelBusy != null ? (Boolean) viewModelBusy.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= viewModelBusyValue ? 0x40L : 0x20L;
                }
                // read !viewModel.busy
                viewModelBusyNot = !viewModelBusyValue;
            }
            // The labelled break keeps the values read from the user. Falling through clears all
            // four to null when the user group is not dirty or the user is null.
            userRead: {
                if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel.user
                    User viewModelUser;
                    if (viewModel != null) {
                        viewModelUser = viewModel.getUser();
                    } else {
                        viewModelUser = null;
                    }
                    if (viewModelUser != null) {
                        viewModelUserEmail = viewModelUser.getEmail();
                        viewModelUserFirstName = viewModelUser.getFirstName();
                        viewModelUserDateBorn = viewModelUser.getDateBorn();
                        viewModelUserLastName = viewModelUser.getLastName();
                        break userRead;
                    }
                }
                viewModelUserLastName = null;
                viewModelUserEmail = null;
                viewModelUserFirstName = null;
                viewModelUserDateBorn = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.deviceId
                LiveData viewModelDeviceId;
                if (viewModel != null) {
                    viewModelDeviceId = viewModel.getDeviceId();
                } else {
                    viewModelDeviceId = null;
                }
                // Observes deviceId as local field 1. A null view model unregisters it and leaves
                // the icon value null.
                updateLiveDataRegistration(1, viewModelDeviceId);
                if (viewModelDeviceId != null) {
                    viewModelDeviceIdValue = (IconSource) viewModelDeviceId.getValue();
                } else {
                    viewModelDeviceIdValue = null;
                }
            } else {
                viewModelDeviceIdValue = null;
            }
        } else {
            viewModelDeviceIdValue = null;
            viewModelUserLastName = null;
            viewModelUserEmail = null;
            viewModelUserFirstName = null;
            viewModelUserDateBorn = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Sets each listener and the clickable state together. While busy is true, all four
            // views are made non-clickable.
            ViewBindingAdapter.setOnClick(this.firstIcon, mCallback1, viewModelBusyNot);
            ViewBindingAdapter.setOnClick(this.firstTitle, mCallback2, viewModelBusyNot);
            ViewBindingAdapter.setOnClick(this.firstInput, mCallback3, viewModelBusyNot);
            ViewBindingAdapter.setOnClick(this.submitButton, mCallback4, viewModelBusyNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindIcon(this.firstTitle, viewModelDeviceIdValue);
        }
        // setText pushes the user's values into the fields. The watchers then copy typed text back
        // into the same user object.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setDate(this.firstInput, viewModelUserDateBorn);
            TextViewBindingAdapter.setText(this.secondInput, viewModelUserEmail);
            TextViewBindingAdapter.setText(this.thirdInput, viewModelUserFirstName);
            TextViewBindingAdapter.setText(this.fourthInput, viewModelUserLastName);
        }
        // Watchers are attached only on a full rebind (0x10), not each time the user values
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, lastNameWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the unused 0x4, 0x20 and 0x40, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is in every mask, so it alone rebinds all views and
            // reattaches the watchers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private RegistrationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot layout: 0 is the root, 1 to 7 are the bound views, and 8 to
        // 14 come from sViewsWithIds. 2 is the number of observed LiveData fields.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[8],
                (AppCompatEditText) bindings[5], (TextInputLayout) bindings[13], (AppCompatEditText) bindings[6],
                (TextInputLayout) bindings[14], (AppCompatEditText) bindings[4], (TextInputLayout) bindings[12],
                (AppCompatEditText) bindings[3], (TextInputLayout) bindings[11], (MaterialButton) bindings[7],
                (ConstraintLayout) bindings[0], (ImageView) bindings[9], (TextView) bindings[10]);
        // Clears the layout tags used to find bound views during mapping.
        this.firstIcon.setTag(null);
        this.firstTitle.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 3);
        // The listeners are final and must exist before the first pass, so invalidateAll comes
        // last.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
