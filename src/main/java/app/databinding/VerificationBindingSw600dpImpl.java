/*
 * Binds the large-screen verification layout to an AuthViewModel and a VerificationFragment. Two
 * LiveData values from the view model drive the views: a Boolean from getLiveData decides whether
 * four views accept clicks, and an IconSource from getDeviceId is drawn on titleText. Setters and
 * LiveData change callbacks each OR a bit into dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, registers the LiveData observers again and updates
 * only the views whose mask matches. Setting the fragment changes no view, because its methods are
 * reached through click ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.auth2.AuthViewModel;
import app.adapters.BindingAdapters;
import callback.ClickHandler;
import id.IconSource;
import ua.torreren.app.R;
import ua.torreren.app.ui.auth.verification.VerificationFragment;

/**
 * Clicks arrive in _internalCallbackOnClick by id 1 to 6. Ids 2 and 3 call the view model and the others call the
 * fragment. Each target is read at click time.
 */
public class VerificationBindingSw600dpImpl extends VerificationBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 10 of the eleven-slot bindings array come from these ids. Slot 0 is the
        // content layout, and slots 1 to 5 are the views that receive listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authLogo, 6);
        sViewsWithIds.put(R.id.verificationLogo, 7);
        sViewsWithIds.put(R.id.verificationTitle, 8);
        sViewsWithIds.put(R.id.verificationInputLayout, 9);
        sViewsWithIds.put(R.id.verificationSmsNumber, 10);
    }
    /**
     * Each listener holds one click id from 1 to 6, set in the private constructor. The number in
     * the field name is that id.
     */
    private final View.OnClickListener fragmentListener5;
    private final View.OnClickListener viewModelListener3;
    private final View.OnClickListener fragmentListener1;
    private final View.OnClickListener fragmentListener6;
    private final View.OnClickListener fragmentListener4;
    private final View.OnClickListener viewModelListener2;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public VerificationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 1, the icon LiveData. fieldId 0 means the
     * whole value changed and marks bit 0x2. Any other id is ignored and returns false.
     */
    private boolean onStateChanged(MutableLiveData own, int fieldId) {if (fieldId != 0) { return false; }synchronized(this){ dirtyFlags |= 0x2L; } return true;   }
    /**
     * Local field 0 is the Boolean LiveData from getLiveData. A whole-value change marks bit 0x1,
     * so the next pass works out clickability again.
     */
    private boolean onDataChanged(LiveData own, int fieldId) { if (fieldId != 0) { return false; }synchronized(this){ dirtyFlags |= 0x1L; } return true;   }

    private VerificationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The third argument, 2, is the number of observed fields, matching local ids 0 and 1 that
        // onFieldChange routes.
        super(bindingComponent, root_, 2, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[6], (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextInputLayout) bindings[9], (ImageView) bindings[7], (AppCompatEditText) bindings[10], (TextView) bindings[5], (TextView) bindings[8]);
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.resendText.setTag(null);
        setRootTag(root_);
        this.fragmentListener5 = new ClickHandler(this, 5);
        this.viewModelListener3 = new ClickHandler(this, 3);
        this.fragmentListener1 = new ClickHandler(this, 1);
        this.fragmentListener6 = new ClickHandler(this, 6);
        this.fragmentListener4 = new ClickHandler(this, 4);
        this.viewModelListener2 = new ClickHandler(this, 2);
        // This runs after all six listeners exist, because its 0x10 bit makes the first pass
        // attach them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object own, int fieldId) {
        // The local id is the first argument passed to updateLiveDataRegistration in
        // executeBindings: 0 for the busy flag and 1 for the icon.
        switch (localFieldId) {
            case 0:
                return onDataChanged((LiveData) own, fieldId);
            case 1:
                return onStateChanged((MutableLiveData) own, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Id 12 sets the fragment and id 17 sets the view model. Any other id returns false.
        boolean success = true;
        switch (id) {
            case 12:
                setFragment((VerificationFragment) value);
                success = true;
                break;
            case 17:
                setViewModel((AuthViewModel) value);
                success = true;
                break;
            default:
                success = false;
                break;
        }
        return success;
    }


    @Override
    public void setFragment(VerificationFragment Fragment) {
        this.mFragment = Fragment;
        // Bit 0x4 is in no mask of executeBindings. It only keeps hasPendingBindings true until
        // the next pass.
        synchronized(this) { dirtyFlags |= 0x4L; }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model reads and registers both LiveData
        // values again and rebinds clickability and the icon.
        synchronized(this) { dirtyFlags |= 0x8L; }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so that changes arriving during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuthViewModel viewModel = mViewModel;
        boolean notBusy = false;
        IconSource icon = null;

        // Mask 0x1b joins the busy mask 0x19 (bits 0x1, 0x8 and 0x10) and the icon mask 0x1a (bits
        // 0x2, 0x8 and 0x10). This block is skipped only when neither needs work, for example
        // after setFragment alone.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData busyData = null;
                if (viewModel != null) {
                    busyData = viewModel.getLiveData();
                }
                // Ties local field 0 to the LiveData returned by the current view model, so that
                // its later changes come back through onDataChanged.
                updateLiveDataRegistration(0, busyData);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false, so the views stay clickable in those cases. A value of true gives busy
                // true and notBusy false.
                boolean busy = ViewDataBinding.safeUnbox(busyData != null ? (Boolean) busyData.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (busy) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                notBusy = !busy;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData iconData = null;
                if (viewModel != null) {
                    iconData = viewModel.getDeviceId();
                }
                // Ties local field 1 to the icon LiveData, whose changes come back through
                // onStateChanged. A null LiveData leaves icon null.
                updateLiveDataRegistration(1, iconData);
                if (iconData != null) {
                    icon = (IconSource) iconData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setOnClick attaches the listener and also sets clickability. While busy is true, the
            // back image, the title, the submit button and the resend text therefore ignore
            // clicks.
            ViewBindingAdapter.setOnClick(this.backImage, viewModelListener2, notBusy);
            ViewBindingAdapter.setOnClick(this.titleText, viewModelListener3, notBusy);
            ViewBindingAdapter.setOnClick(this.submitButton, fragmentListener4, notBusy);
            ViewBindingAdapter.setOnClick(this.resendText, fragmentListener6, notBusy);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The icon is passed on even when it is null, which happens when there is no view
            // model or no value.
            BindingAdapters.bindIcon(this.titleText, icon);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-rebind bit attaches these two listeners. Their clickability does not
            // depend on the busy flag.
            this.contentLayout.setOnClickListener(fragmentListener1);
            this.subtitleText.setOnClickListener(fragmentListener5);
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
            // Assigns 0x10, which lies in every mask above, so the next pass rebinds all views. It
            // also replaces earlier bits, including the -1 start value.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        switch(callbackArg_0) {
            case 1: {
                // Id 1 is set on contentLayout and calls focusSmsInput. Each case reads its target
                // into a local once and does nothing when that target is null.
                VerificationFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) == (null);
                boolean fragmentJavaLangObjectNull1 = !fragmentJavaLangObjectNull;
                if (fragmentJavaLangObjectNull1) {
                    fragment.focusSmsInput();
                }
                break;
            }
            // Id 5 is set on subtitleText and calls showNotMyNumberDialog.
            case 5: {
                VerificationFragment fragment1 = mFragment;
                boolean fragment1JavaLangObjectNull = (fragment1) == (null);
                boolean fragment1JavaLangObjectNull1 = !fragment1JavaLangObjectNull;
                if (fragment1JavaLangObjectNull1) {
                    fragment1.showNotMyNumberDialog();
                }
                break;
            }
            // Id 3 is set on titleText, whose clickability follows the busy flag, and calls
            // refreshDevice on the view model.
            case 3: {
                AuthViewModel viewModel2 = mViewModel;
                boolean viewModel2JavaLangObjectNull = (viewModel2) == (null);
                boolean viewModel2JavaLangObjectNull1 = !viewModel2JavaLangObjectNull;
                if (viewModel2JavaLangObjectNull1) {
                    viewModel2.refreshDevice();
                }
                break;
            }
            // Id 4 is set on the submit button and calls submitSmsCode.
            case 4: {
                VerificationFragment fragment3 = mFragment;
                boolean fragment3JavaLangObjectNull = (fragment3) == (null);
                boolean fragment3JavaLangObjectNull1 = !fragment3JavaLangObjectNull;
                if (fragment3JavaLangObjectNull1) {
                    fragment3.submitSmsCode();
                }
                break;
            }
            // Id 6 is set on resendText and calls requestSmsReceive.
            case 6: {
                VerificationFragment fragment4 = mFragment;
                boolean fragment4JavaLangObjectNull = (fragment4) == (null);
                boolean fragment4JavaLangObjectNull1 = !fragment4JavaLangObjectNull;
                if (fragment4JavaLangObjectNull1) {
                    fragment4.requestSmsReceive();
                }
                break;
            }
            case 2: {
                // Id 2 is set on backImage and calls retryRefresh on the view model.
                AuthViewModel viewModel5 = mViewModel;
                boolean viewModel5JavaLangObjectNull = (viewModel5) == (null);
                boolean viewModel5JavaLangObjectNull1 = !viewModel5JavaLangObjectNull;
                if (viewModel5JavaLangObjectNull1) {
                    viewModel5.retryRefresh();
                }
                break;
            }
        }
    }
}
