/*
 * Implements a verification screen binding: it maps the inflated views, wires six click callbacks,
 * and pushes view model LiveData values into the views. Setters and LiveData change events record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, reads only the values whose bits are set, and updates the matching
 * views. Clicks arrive through ClickHandler at _internalCallbackOnClick with an id from 1 to 6,
 * which calls the current fragment or view model at click time.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.BindingAdapters;
import app.auth2.AuthViewModel;
import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickHandler;
import id.IconSource;
import ua.torreren.app.R;

public class VerificationBindingImpl extends VerificationBinding implements ClickHandler.Listener {

    /**
     * There are no included layouts. sViewsWithIds assigns binding slots 6 to 9 to views looked up
     * by id, while mapBindings fills slots 0 to 5 from the layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verificationLogo, 6);
        sViewsWithIds.put(R.id.verificationTitle, 7);
        sViewsWithIds.put(R.id.verificationInputLayout, 8);
        sViewsWithIds.put(R.id.verificationSmsNumber, 9);
    }

    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit meanings: 0x1 means the getLiveData LiveData changed, 0x2 the getDeviceId LiveData
     * changed, 0x4 the fragment was set, 0x8 the view model was set, and 0x10 requests a full
     * rebind. The value starts at -1 (all bits set) until the constructor's invalidateAll sets it
     * to 0x10.
     */
    private long mDirtyFlags = -1L;

    public VerificationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 10 is the total number of binding slots (indices 0 to 9), which the private constructor
        // casts into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds the view model's getLiveData
        // result and slot 1 holds getDeviceId.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , null
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags mapBindings used to locate these views; setRootTag then links the root
        // view to this binding.
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.resendText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        // Schedules the first full bind, so every view receives its listeners and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here: 0x10 is part of every mask executeBindings checks,
            // so other bits would add nothing.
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
        // Any id other than 12 or 17 leaves state untouched and returns false, telling the caller
        // the variable is not part of this layout.
        if (12 == variableId) {
            setFragment((ua.torreren.app.ui.auth.verification.VerificationFragment) variable);
        } else if (17 == variableId) {
            setViewModel((AuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ua.torreren.app.ui.auth.verification.VerificationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x4 appears in none of executeBindings' masks. The callbacks read mFragment only
            // when clicked, so a new fragment takes effect without updating any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(@Nullable AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model rereads both LiveData sources and
            // moves both registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeLifecycleOwner((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.LiveData Data, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true tells the base class a rebind is
        // needed; false ignores the event.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, which executeBindings registers with the getDeviceId LiveData.
     */
    private boolean onChangeLifecycleOwner(androidx.lifecycle.MutableLiveData LifecycleOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies its target field to a local once and does nothing if it is null, so a
        // click before the fragment or view model is set is ignored. Source ids: 1 content layout,
        // 2 back image, 3 title text, 4 submit button, 5 subtitle text, 6 resend text.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                ua.torreren.app.ui.auth.verification.VerificationFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.focusSmsInput();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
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
            case 3: {
                // localize variables for thread safety
                // viewModel
                AuthViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refreshDevice();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                ua.torreren.app.ui.auth.verification.VerificationFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.submitSmsCode();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                ua.torreren.app.ui.auth.verification.VerificationFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showNotMyNumberDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                ua.torreren.app.ui.auth.verification.VerificationFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.requestSmsReceive();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthViewModel viewModel = mViewModel;
        boolean viewModelData = false;
        java.lang.Boolean dataGetValue = null;
        androidx.lifecycle.LiveData<IconSource> liveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabledState = null;
        IconSource data2IdDeviceIdGetValue = null;

        // 0x1b covers either LiveData, the view model, or a full rebind. A fragment change alone
        // skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledState
                    viewModelEnabledState = viewModel.getLiveData();
                }
                // Slot 0 is re-registered even with null, so observation moves from an old view
                // model's LiveData to the new one, or is dropped.
                updateLiveDataRegistration(0, viewModelEnabledState);


                if (viewModelEnabledState != null) {
                    // read viewModel.enabledState.getValue()
                    dataGetValue = viewModelEnabledState.getValue();
                }


                // safeUnbox turns a null value (no view model, no LiveData, or no value yet) into
                // false.
                boolean enabledValue = safeUnbox(dataGetValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (enabledValue) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // The value is inverted on purpose: when the enabled state is true, the four views
                // below become unclickable. For example, a null value becomes false, so
                // viewModelData is true and the views stay clickable.
                viewModelData = !enabledValue;
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceId
                    liveData = viewModel.getDeviceId();
                }
                updateLiveDataRegistration(1, liveData);


                if (liveData != null) {
                    // read viewModel.deviceId.getValue()
                    data2IdDeviceIdGetValue = liveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This adapter sets the listener and then calls setClickable with the flag, so the
            // listener stays attached while the flag alone controls clicks.
            ViewBindingAdapter.setOnClick(this.backImage, mCallback2, viewModelData);
            ViewBindingAdapter.setOnClick(this.titleText, mCallback3, viewModelData);
            ViewBindingAdapter.setOnClick(this.submitButton, mCallback4, viewModelData);
            ViewBindingAdapter.setOnClick(this.resendText, mCallback6, viewModelData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // bindIcon receives null when there is no view model or the device id has no value
            // yet.
            BindingAdapters.bindIcon(this.titleText, data2IdDeviceIdGetValue);
        }
        // These two listeners depend on no data, so they are set only during a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.contentLayout.setOnClickListener(mCallback1);
            this.subtitleText.setOnClickListener(mCallback5);
        }
    }
}
