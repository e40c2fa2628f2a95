/*
 * Binds the congratulations layout: it maps ten views, passes them to the parent binding and wires
 * the confirm button to a ClickHandler. A click reaches _internalCallbackOnClick, which reads the
 * fragment field at that moment and calls finishAuthorization if it is set. setVariable routes
 * variable id 12 to setFragment and id 17 to setPhoneActions, and only setFragment marks the
 * binding dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.auth2.AuthViewModel;
import callback.ClickHandler;
import ua.torreren.app.R;
import ua.torreren.app.ui.auth.congratulations.CongratulationsFragment;
import ua.torreren.app.ui.component.MaskedEditText;

public class CongratulationsBindingImpl extends CongratulationsBinding implements ClickHandler.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.congratulationsPhoneLogo, 2);
        sViewsWithIds.put(R.id.congratulationsTitle, 3);
        sViewsWithIds.put(R.id.congratulationsDescription, 4);
        sViewsWithIds.put(R.id.startLine, 5);
        sViewsWithIds.put(R.id.congratulationsHint, 6);
        sViewsWithIds.put(R.id.endLine, 7);
        sViewsWithIds.put(R.id.congratulationsNumber, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }
    private final ConstraintLayout mRootLayout;
    /**
     * Created once in the constructor with source id 1; this same instance is attached to the
     * confirm button whenever bit 0x4 is dirty.
     */
    private final View.OnClickListener mCallback1;

    // bit 0: fragment, bit 2: listeners not yet bound
    private long mDirtyFlags = -1L;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CongratulationsFragment fragment = this.fragment;

        boolean fragmentJavaLangObjectNull = false;

        // A click before setFragment, or after the fragment was set to null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.finishAuthorization();
        }
    }

    public CongratulationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    private CongratulationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the confirm button and slots 2 to 9 come from the id table. Slot 0 is the
        // root, which is stored in mRootLayout below.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (MaskedEditText) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (Guideline) bindings[9]
            , (View) bindings[5]
            );
        // mapBindings has already read the layout tags, so they are cleared now that each view is
        // held in a field.
        this.confirmButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, so that the first binding pass has a listener to
        // attach.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which makes the next executeBindings attach the click
                // listener. The fragment bit is not included, because the fragment is read at
                // click time.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids other than 12 and 17 return false, so the caller can tell that the variable does
            // not belong to this layout.
            if (12 == variableId) {
                setFragment((CongratulationsFragment) variable);
            }
            else if (17 == variableId) {
                setPhoneActions((AuthViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(CongratulationsFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x4, so the rebind requested below
            // attaches nothing new. The click handler picks up the new fragment on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Stores the value without touching the dirty flags or requesting a rebind.
     */
    public void setPhoneActions(AuthViewModel Actions) {
        this.phoneActions = Actions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that runs during binding
            // marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so the listener is attached. A
        // later setFragment leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
        }
    }
}
