/*
 * Binds a contact dialog whose three text views act as buttons. Each view gets its own
 * ClickHandler, with source ids 1 to 3, and clicks are forwarded to _internalCallbackOnClick. That
 * method dispatches to the call, email or cancel method of the ContactDialog held in mViewModel.
 * setVariable reaches setViewModel for id 12, and the listeners are attached in the first
 * executeBindings after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;
import app.dialogs.ContactDialog;
import ua.torreren.app.R;

public class ContactDialogBinding extends ChangeDialogBinding implements ClickHandler.Listener {

    /**
     * The source id decides the action: handler 1 on titleText calls onCallClick, handler 2 on
     * subtitleText calls onEmailClick, and handler 3 on messageText calls onCancelClick.
     */
    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback1;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are not in this table; they are the tagged text views that receive
        // listeners. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.dialogLogo, 4);
        sViewsWithIds.put(R.id.dialogTitleDescription, 5);
        sViewsWithIds.put(R.id.topLineCall, 6);
        sViewsWithIds.put(R.id.bottomLineCall, 7);
        sViewsWithIds.put(R.id.bottomLineEmail, 8);
    }
    private final ConstraintLayout mboundView0;

    // bit 0: viewModel, bit 1: listeners not yet bound
    private long mDirtyFlags = -1L;

    public ContactDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    private ContactDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the inflated layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each handler carries its source id. Creation order does not matter, because dispatch is
        // by id and not by position.
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 schedules listener attachment and replaces any pending
                // view-model bit, which executeBindings does not test anyway.
                mDirtyFlags = 0x2L;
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
            // Any id other than 12 returns false.
            if (12 == variableId) {
                setViewModel((ContactDialog) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ContactDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1, which executeBindings does not test, so the rebind requested below
            // changes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 1 is set. Changing the view model does not need
        // them rebound, because _internalCallbackOnClick reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
            this.messageText.setOnClickListener(mCallback3);
            this.subtitleText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ContactDialog viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click while mViewModel is null is ignored. A source id outside 1 to 3 also does
        // nothing, since the switch has no default.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {
                    viewModel.onCancelClick();
                    break;
                }
                case 1: {
                    viewModel.onCallClick();
                    break;
                }
                case 2: {
                    viewModel.onEmailClick();
                    break;
                }
            }
        }
    }
}
