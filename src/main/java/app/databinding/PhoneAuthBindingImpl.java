/*
 * Binds a phone sign-in screen to a fragment and an AuthViewModel. Setting the view model marks
 * the binding dirty. executeBindings then observes three LiveData values from the view model. It
 * uses them to switch clickability on four views, pick the check icon beside the terms text and
 * show a device icon. When an observed LiveData changes, onFieldChange maps its slot to a dirty
 * bit, and that bit leads to another executeBindings pass. Clicks go through ClickHandler source
 * ids to either the fragment or the view model, and both are read only at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.BindingAdapters;
import app.auth2.AuthViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickHandler;
import id.IconSource;
import androidx.appcompat.content.res.AppCompatResources;
import ua.torreren.app.R;
import ua.torreren.app.ui.auth.phone.PhoneFragment;
import ua.torreren.app.ui.component.MaskedEditText;

public class PhoneAuthBindingImpl extends BasePhoneBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 the getLiveData value, 0x2 the getPhoneSaved value, 0x4 the getDeviceId value, 0x8
     * the fragment, 0x10 the view model and 0x20 a full rebind. All access is guarded by
     * synchronized (this).
     */
    private   long mDirtyFlags;
    private final  View.OnClickListener mOnClickListener4;
    private final  View.OnClickListener mOnClickListener5;
    private final  View.OnClickListener mOnClickListener2;
    private final  View.OnClickListener mOnClickListener3;
    private final  View.OnClickListener mOnClickListener1;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authLogo, 5);
        sViewsWithIds.put(R.id.authPhoneLogo, 6);
        sViewsWithIds.put(R.id.authPhoneTitle, 7);
        sViewsWithIds.put(R.id.phoneInputLayout, 8);
        sViewsWithIds.put(R.id.phoneInput, 9);
    }

    public PhoneAuthBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 10 slots, 0 to 9, matching the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    /**
     * Slot 2, the getDeviceId LiveData, reports here. LiveData changes arrive with field id 0, and
     * any other id is ignored and reports no change.
     */
    private boolean onCodeSentChanged(final androidx.lifecycle.MutableLiveData liveData, final int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Slot 0, the getLiveData value, sets bit 0x1 under the same field-id rule.
     */
    private boolean onEnabledChanged(final LiveData<Boolean> liveData, final int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Slot 1, the getPhoneSaved value, sets bit 0x2 under the same field-id rule.
     */
    private boolean onCheckedChanged(final androidx.lifecycle.MutableLiveData liveData, final int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 2: {
                return this.onCodeSentChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            }
            case 1: {
                return this.onCheckedChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            }
            case 0: {
                return this.onEnabledChanged((LiveData<Boolean>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.setFragment((PhoneFragment)variable);
        }
        else if (17 == variableId) {
            this.setViewModel((AuthViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(final PhoneFragment fragment) {
        // Bit 0x8 is in none of executeBindings' masks, because the fragment is read only when a
        // click arrives, so no view needs rebinding.
        super.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in every LiveData mask, so a new view model re-reads and re-registers all three
     * LiveData values.
     */
    public void setViewModel(final AuthViewModel viewModel) {
        super.actions = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callBackArg) {
        // Sources 1, 4 and 5 call the fragment, and 2 and 3 call the view model; a null target
        // drops the click. The views are wired in executeBindings: 1 rootLayout, 2 retryImage, 3
        // deviceText, 4 termsText, 5 nextButton.
        switch (sourceId) {
            case 5: {
                final PhoneFragment fragment = PhoneAuthBindingImpl.super.fragment;
                final boolean b = fragment != null;
                if (b) {
                    fragment.onNextClicked();
                    break;
                }
                break;
            }
            case 4: {
                final PhoneFragment fragment = PhoneAuthBindingImpl.super.fragment;
                final boolean b = fragment != null;
                if (b) {
                    fragment.onTermsToggled();
                    break;
                }
                break;
            }
            case 3: {
                final AuthViewModel viewModel = PhoneAuthBindingImpl.super.actions;
                final boolean b = viewModel != null;
                if (b) {
                    viewModel.refreshDevice();
                    break;
                }
                break;
            }
            case 2: {
                final AuthViewModel viewModel = PhoneAuthBindingImpl.super.actions;
                final boolean b = viewModel != null;
                if (b) {
                    viewModel.retryRefresh();
                    break;
                }
                break;
            }
            case 1: {
                final PhoneFragment fragment = PhoneAuthBindingImpl.super.fragment;
                final boolean b = fragment != null;
                if (b) {
                    fragment.focusPhoneInput();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AuthViewModel actions = super.actions;
        Drawable b = null;
        IconSource iconSource = null;
        boolean completed = false;
        // 0x37 is the union of the three LiveData masks; inside it, only the 0x31 part reads the
        // getLiveData value.
        if ((dirtyFlags & 0x37L) != 0x0L) {
            final long dirtyFlags2 = dirtyFlags & 0x31L;
            if (dirtyFlags2 != 0L) {
                LiveData<Boolean> live = null;
                if (actions != null) {
                    live = actions.getLiveData();
                }
                // Registering slot 0 again replaces the observer on any earlier LiveData, so after
                // a view model swap the old one no longer triggers updates; null only removes the
                // observer.
                this.updateLiveDataRegistration(0, (LiveData)live);
                // safeUnbox turns a missing view model, LiveData or value into false.
                completed = ViewDataBinding.safeUnbox((Boolean)((live != null) ? ((Boolean)live.getValue()) : null));
                if (dirtyFlags2 != 0L) {
                    dirtyFlags |= (completed ? 512 : 256);
                }
                // the views stay clickable only while the flag is false
                completed = !completed;
            }
        }
        final long dirtyFlags3 = dirtyFlags & 0x32L;
        if (dirtyFlags3 != 0L) {
            LiveData<Boolean> live2 = null;
            if (actions != null) {
                live2 = actions.getPhoneSaved();
            }
            this.updateLiveDataRegistration(1, (LiveData)live2);
            boolean completed2 = ViewDataBinding.safeUnbox((Boolean)((live2 != null) ? ((Boolean)live2.getValue()) : null));
            if (dirtyFlags3 != 0L) {
                dirtyFlags |= (completed2 ? 128 : 64);
            }
            // If getPhoneSaved holds true, ic_check is chosen; false, null or no view model
            // selects ic_uncheck.
            if (completed2) {
                // Loads through termsText's context, so the drawable resolves against that view's
                // resources.
                b = AppCompatResources.getDrawable(super.termsText.getContext(), R.drawable.ic_check);
            }
            else {
                b = AppCompatResources.getDrawable(super.termsText.getContext(), R.drawable.ic_uncheck);
            }
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            LiveData<IconSource> live3 = null;
            if (actions != null) {
                live3 = actions.getDeviceId();
            }
            this.updateLiveDataRegistration(2, (LiveData)live3);
            // Without a LiveData, iconSource stays null and bindIcon receives null.
            if (live3 != null) {
                iconSource = (IconSource)live3.getValue();
            }
        }
        // A getLiveData value of true leaves completed false, so all four views get their listener
        // but are made non-clickable; null or false leaves them clickable. This block runs only
        // under the 0x31 bits, the same case in which completed was computed.
        if ((dirtyFlags & 0x31L) != 0x0L) {
            ViewBindingAdapter.setOnClick(super.nextButton, this.mOnClickListener5, completed);
            ViewBindingAdapter.setOnClick(super.retryImage, this.mOnClickListener1, completed);
            ViewBindingAdapter.setOnClick(super.deviceText, this.mOnClickListener3, completed);
            ViewBindingAdapter.setOnClick(super.termsText, this.mOnClickListener4, completed);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            BindingAdapters.bindIcon(super.deviceText, iconSource);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setDrawableStart(super.termsText, b);
        }
        // rootLayout's listener depends on no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            super.rootLayout.setOnClickListener(this.mOnClickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone passes every mask in executeBindings, so assigning it causes a complete
            // rebind.
            this.mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    private PhoneAuthBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // 3 reserves the three observable slots, 0 to 2, that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3, (MaterialButton) array[4], (ImageView)array[1], (TextView) array[2], (ImageView)array[5], (ImageView)array[6], (TextView) array[7], (AppCompatTextView)array[3], (ConstraintLayout) array[0], (MaskedEditText) array[9], (TextInputLayout) array[8]);
        // Marks everything dirty until invalidateAll below narrows it to 0x20.
        this.mDirtyFlags = -1L;
        super.nextButton.setTag((Object)null);
        super.retryImage.setTag((Object)null);
        super.deviceText.setTag((Object)null);
        super.termsText.setTag((Object)null);
        super.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // The field suffixes differ from the source ids. _internalCallbackOnClick goes by the id passed
        // here.
        this.mOnClickListener4 = (View.OnClickListener) new ClickHandler(this, 4);
        this.mOnClickListener2 = (View.OnClickListener) new ClickHandler(this, 1);
        this.mOnClickListener5 = (View.OnClickListener) new ClickHandler(this, 5);
        this.mOnClickListener3 = (View.OnClickListener) new ClickHandler(this, 3);
        this.mOnClickListener1 = (View.OnClickListener) new ClickHandler(this, 2);
        // Called after the handlers exist, since the first bind attaches them to the views.
        this.invalidateAll();
    }
}
