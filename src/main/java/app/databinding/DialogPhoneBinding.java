/*
 * Binds the phone dialog layout to a PhoneNumberDialog model, so that clicks on two text views
 * call submit or cancelEntry on that model. setModel stores the model and marks a dirty bit.
 * executeBindings takes the bits and clears them under the object lock. _internalCallbackOnClick
 * reads the model only when a click arrives, so the listeners never need to be attached again
 * after the model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;
import app.dialogs.PhoneNumberDialog;
import ua.torreren.app.R;
import ua.torreren.app.ui.component.MaskedEditText;

public class DialogPhoneBinding extends PhoneDialogBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 of the nine-slot bindings array come from these view ids. Slot 0 is the
        // root, and slots 1 and 2 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogLogo, 3);
        sViewsWithIds.put(R.id.dialogTitle, 4);
        sViewsWithIds.put(R.id.dialogPhoneInputLayout, 5);
        sViewsWithIds.put(R.id.dialogPhoneNumber, 6);
        sViewsWithIds.put(R.id.topLineAccept, 7);
        sViewsWithIds.put(R.id.topLineCancel, 8);
    }
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener cancelListener;
    private final ConstraintLayout rootLayout;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public DialogPhoneBinding(DataBindingComponent bindingComponent, View root_) {
        // Nine slots is the highest index used, 8, plus one. The private constructor casts each
        // slot to its view type.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object own, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        boolean success = true;
        switch (id) {
            case 12:
                setModel((PhoneNumberDialog) value);
                success = true;
                break;
            default:
                success = false;
                break;
        }
        return success;
    }


    @Override
    public void setModel(PhoneNumberDialog Model) {
        this.mModel = Model;
        // Bit 0x1 is in no mask that executeBindings checks. It only makes hasPendingBindings
        // report true until the next pass clears it, because the model is read when a click
        // arrives.
        synchronized(this) { dirtyFlags |= 0x1L; }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy the flags and clear them under the lock, so that a flag set while the views are
        // being updated survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listeners are attached once after construction or
        // after a full invalidation. titleText gets the confirm listener and subtitleText gets the
        // cancel listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(confirmListener);
            this.subtitleText.setOnClickListener(cancelListener);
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
        // This assigns rather than ORs, so every earlier bit, including the -1 start value, is
        // replaced by the single full-rebind bit 0x2.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private DialogPhoneBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The third argument, 0, means no observable fields are tracked, which is why
        // onFieldChange always returns false. Slots 1 and 2 are the two text views that receive
        // listeners.
        super(bindingComponent, root_, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextInputLayout) bindings[5], (MaskedEditText) bindings[6], (TextView) bindings[4], (View) bindings[7], (View) bindings[8]);
        // Clears the binding tags on these views now that mapBindings has located them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Ids 1 and 2 are the values matched in _internalCallbackOnClick: 1 leads to submit and 2
        // leads to cancelEntry.
        this.confirmListener = new ClickHandler(this, 1);
        this.cancelListener = new ClickHandler(this, 2);
        // This must run after both listeners are assigned, because the 0x2 bit it sets makes the
        // first executeBindings pass attach them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        switch(callbackArg_0) {
            case 1: {
                // A null model makes the click do nothing. Reading mModel once means the value
                // that was checked is the value that gets called.
                PhoneNumberDialog model = mModel;
                boolean modelJavaLangObjectNull = (model) == (null);
                boolean modelJavaLangObjectNull1 = !modelJavaLangObjectNull;
                if (modelJavaLangObjectNull1) {
                    model.submit();
                }
                }
                break;
                case 2: {
                    PhoneNumberDialog model1 = mModel;
                    boolean model1JavaLangObjectNull = (model1) == (null);
                    boolean model1JavaLangObjectNull1 = !model1JavaLangObjectNull;
                    if (model1JavaLangObjectNull1) {
                        model1.cancelEntry();
                    }
                }
                break;
            }
    }
}
