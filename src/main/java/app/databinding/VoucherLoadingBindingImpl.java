/*
 * Binds a voucher to the loading card and routes taps on its title and icon to one click listener.
 * setVoucher marks bit 1, setClickListener bit 2 and invalidateAll bit 4. executeBindings
 * refreshes the gcn, amount and epc texts on bit 1 or 4 and attaches the two click handlers only
 * on bit 4. The handlers read clickListener at tap time, so a new listener takes effect although
 * no view update uses its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import ua.torreren.app.R;
import ua.torreren.app.data.model.FaceValue;
import ua.torreren.app.data.model.Voucher;
import ua.torreren.app.ui.loyalty.voucher.cards.CardNotch;

public class VoucherLoadingBindingImpl extends VoucherLoadingBinding implements ClickHandler.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final OnClickListener mcallback11;
    private final OnClickListener mcallback12;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private long dirtyFlags;

    // Views that are only looked up by id, mapped to their index in the bindings array
    static {
        // The info card, shimmer layout and bar-code image have no binding expressions and are
        // found by id at indices 6 to 8.
        sViewsWithIds.put(R.id.cardVoucherInfo, 6);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 7);
        sViewsWithIds.put(R.id.infoCardBarCode, 8);
    }

    public VoucherLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VoucherLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 0 to 5 are tagged: root at 0, the three text views at 1 to 3, the title text at
        // 4 and an image at 5.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[5], (CardNotch) bindings[6],
                (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[7]);
        this.dirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.iconView.setTag((Object) null);
        // mboundView2 to mboundView4 read indices 1 to 3, one below their suffixes.
        this.mboundView2 = (AppCompatTextView) bindings[1];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (AppCompatTextView) bindings[2];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (AppCompatTextView) bindings[3];
        this.mboundView4.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Source ids 2 and 1 let _internalCallbackOnClick tell the icon tap from the title tap; both reach the same
        // listener.
        this.mcallback12 = new ClickHandler(this, 2);
        this.mcallback11 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 11 sets the voucher and 16 the click listener; any other id returns false.
        if (11 == variableId) {
            setVoucher((Voucher) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setClickListener((OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean clickListenerJavaLangObjectNull;
        OnClickListener clickListener;
        // Both ids reach the same listener with the tapped view; other ids, or a null listener,
        // make the tap do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListenerJavaLangObjectNull = true;
                } else {
                    clickListenerJavaLangObjectNull = false;
                }
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
            }
        } else {
            clickListener = this.clickListener;
            if (clickListener != null) {
                clickListenerJavaLangObjectNull = true;
            } else {
                clickListenerJavaLangObjectNull = false;
            }
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callbackArg_0);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String gcn;
        String epc;
        String uah;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Voucher voucher = this.voucher;
        // Mask 5 is a new voucher (1) or invalidateAll (4); bit 2 alone, from setClickListener,
        // updates no view.
        if ((dirtyFlags & 5) != 0) {
            long j;
            FaceValue faceValue;
            if (voucher != null) {
                faceValue = voucher.getFaceValue();
                epc = voucher.getEpc();
            } else {
                faceValue = null;
                epc = null;
            }
            // A null voucher or face value gives gcn 0 and amount 0, and a null voucher also
            // clears epc to null, so the first text shows "0". For gcn 987 and amount 50 the texts
            // become "987" and the uah string formatted with "50".
            if (faceValue != null) {
                j = faceValue.getGcn();
            } else {
                j = 0;
            }
            int amount = faceValue != null ? faceValue.getAmount() : 0;
            gcn = Long.toString(j);
            uah = String.format(this.mboundView3.getResources().getString(R.string.uah), new Object[]{String.valueOf(amount)});
        } else {
            uah = null;
            epc = null;
            gcn = null;
        }
        // Click handlers are attached only on the invalidation bit, which the constructor's
        // invalidateAll sets, so they are installed on the first rebind and again after any later
        // invalidateAll.
        if ((4 & dirtyFlags) != 0) {
            this.titleText.setOnClickListener(this.mcallback11);
            this.iconView.setOnClickListener(this.mcallback12);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, gcn);
            TextViewBindingAdapter.setText(this.mboundView3, uah);
            TextViewBindingAdapter.setText(this.mboundView4, epc);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 4; since 4 is both inside mask 5 and the
            // click-handler bit, this alone forces a full refresh.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
