/*
 * Binds the voucher nominal card, whose icon and action button both forward clicks to one
 * View.OnClickListener variable. Two ClickHandler wrappers carry callback ids 1 and 2.
 * _internalCallbackOnClick maps each id to the view it passes on, so the listener can tell the two
 * sources apart by its argument. Setting the listener marks bit 0x1 and invalidateAll marks 0x2;
 * only the latter attaches the wrappers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import callback.ClickHandler;

public class VoucherNominalBindingImpl extends CardButtonBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ua.torreren.app.R.id.txtVoucherNominalTitle, 3);
        // The title and the RecyclerView have no binding tags, so their ids place them in slots 3
        // and 4. Slots 0 to 2 (card, icon, button) come from tags.
        sViewsWithIds.put(ua.torreren.app.R.id.rvNominal, 4);
    }

    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;

    public VoucherNominalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered; the listener is a plain variable.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 16 is the only id accepted, and it maps to the click listener; other ids return false.
        if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The 0x1 bit opens no block in executeBindings. The wrappers read clickListener on each
        // click, so a new listener takes effect without reattaching them.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        switch (callbackId) {
            case 1: {
                View.OnClickListener clickListener = this.clickListener;
                // A null listener drops the click.
                boolean clickListenerNotNull = clickListener != null;
                if (clickListenerNotNull) {
                    // Passes iconImage as a fixed source for id 1 rather than the view argument
                    // received here.
                    clickListener.onClick(this.iconImage);
                }
                break;
            }
            case 2: {
                View.OnClickListener clickListener1 = this.clickListener;
                boolean clickListenerNotNull1 = clickListener1 != null;
                if (clickListenerNotNull1) {
                    clickListener1.onClick(this.actionButton);
                }
                break;
            }
            // Unknown ids are ignored.
            default: {
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind attaches the wrappers. callback1 carries id 2 and goes on the button;
        // callback2 carries id 1 and goes on the icon, matching _internalCallbackOnClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(callback1);
            this.iconImage.setOnClickListener(callback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which drops any pending 0x1; that bit triggers no work, so nothing is
            // lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private VoucherNominalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order, and there are 0 observed local
        // fields.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[2], (AppCompatImageView) bindings[1], (CardView) bindings[0], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new ClickHandler(this, 2);
        callback2 = new ClickHandler(this, 1);
        // Called after both wrappers exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

}
