/*
 * Binds a Voucher's face value and a LoyaltyViewModel onto a notched voucher card with two text
 * views and an action button. setVoucher marks bit 0x1 and setViewModel marks bit 0x2, while
 * invalidateAll marks the full-rebind bit 0x4. executeBindings recomputes the texts when the
 * voucher bit or full-rebind bit is set, and attaches the click listener only on a full rebind. A
 * click goes through a ClickHandler created once in the constructor to _internalCallbackOnClick,
 * which passes the current voucher to the view model's openVoucher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import loyalty.LoyaltyViewModel;
import ua.torreren.app.R;
import ua.torreren.app.data.model.FaceValue;
import ua.torreren.app.data.model.Voucher;
import ua.torreren.app.ui.loyalty.voucher.cards.CardNotch;

public class VoucherNotchBinding extends VoucherCardBinding implements callback.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the notch container has an id-only slot, index 4; slots 0 to 3 are the tagged bound
        // views.
        sViewsWithIds.put(R.id.notchContainer, 4);
    }

    private final AppCompatTextView gcnText;

    private final AppCompatTextView valueText;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4, so pending
     * bindings are reported from construction.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    /**
     * mapBindings fills 5 slots, matching the highest index 4 used below.
     */
    public VoucherNotchBinding(DataBindingComponent bindingComponent, View root_view) {
        this(
                bindingComponent,
                root_view,
                mapBindings(bindingComponent, root_view, 5, sIncludes, sViewsWithIds)
        );
    }

    private VoucherNotchBinding(
            DataBindingComponent bindingComponent,
            View decorView_,
            Object[] bindings_
    ) {
        // Slot 4 is cast to CardNotch and slot 3 to MaterialButton; the indices must match the
        // layout's tags or the casts fail.
        super(
                bindingComponent,
                decorView_,
                0,
                (CardNotch) bindings_[4],
                (MaterialButton) bindings_[3]
        );
        this.rootLayout = (ConstraintLayout) bindings_[0];
        this.rootLayout.setTag(null);
        this.gcnText = (AppCompatTextView) bindings_[1];
        this.gcnText.setTag(null);
        this.valueText = (AppCompatTextView) bindings_[2];
        this.valueText.setTag(null);
        actionButton.setTag(null);

        setRootTag(decorView_);

        // Id 1 comes back to _internalCallbackOnClick, which never branches on it because this binding has a single
        // callback.
        this.clickListener = new callback.ClickHandler(this, 1);
        // The listener must exist before this call, because the rebind it schedules installs that
        // listener on the button.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldNo) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 11 and 17 are accepted; any other id is ignored and returns false.
        if (11 == variableId) {
            setVoucher((Voucher) variable);
        }
        else if (17 == variableId) {
            setViewModel((LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVoucher(Voucher Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(LoyaltyViewModel ViewModel) {
        // The view model is stored in mHandler, which the click callback reads.
        this.mHandler = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Reads the fields at click time, so the latest voucher and view model set are used, not
        // those from the last bind.
        Voucher Voucher = mVoucher;
        LoyaltyViewModel ViewModel = mHandler;

        // A click with no view model set does nothing; the voucher may still be null and is passed
        // on as is.
        boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
            ViewModel.openVoucher(Voucher);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 0x1 voucher, 0x2 view model, 0x4 full rebind
        Voucher Voucher = mVoucher;
        int valueFaceValueAmount = 0;
        String amountText = null;
        long valueFaceValueGcn = 0L;
        String gcnString = null;
        FaceValue valueFaceValue = null;

        // Mask 0x5 means voucher changed or full rebind; a view model change alone (0x2) leaves
        // the texts untouched because they do not depend on it.
        if ((dirtyFlags & 0x5L) != 0) {

            // read voucher != null ? voucher.getFaceValue() : null
            valueFaceValue = ((Voucher) != (null)) ? Voucher.getFaceValue() : null;

            // A null voucher or face value leaves amount 0 and gcn 0, so the card shows "0" and
            // the formatted 0 amount instead of stale values.
            if (valueFaceValue != null) {
                // read voucher.getFaceValue().getAmount()
                valueFaceValueAmount = valueFaceValue.getAmount();
                // read voucher.getFaceValue().getGcn()
                valueFaceValueGcn = valueFaceValue.getGcn();
            }

            // For example a gcn of 42 becomes "42", and an amount of 150 is turned into "150"
            // before being formatted with the R.string.uah pattern.
            gcnString = Long.toString(valueFaceValueGcn);
            amountText = String.format(this.valueText.getResources().getString(R.string.uah), String.valueOf(valueFaceValueAmount));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.gcnText, gcnString);
            TextViewBindingAdapter.setText(this.valueText, amountText);
        }
        // The listener is installed only on a full rebind. It never needs replacing, because
        // _internalCallbackOnClick reads the fields itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces pending bits with 0x4; nothing is lost because 0x4 falls in the text mask 0x5
        // and also reinstalls the listener.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
