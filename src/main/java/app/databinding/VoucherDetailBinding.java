/*
 * Binds one voucher to the detail layout: setVoucher stores it and marks bit 1, invalidateAll sets
 * bit 2, and executeBindings refreshes all five text views when either bit is set. The code text
 * comes from the face value's gcn and the amount text from the uah string resource. The used-at
 * date fills two views through BindingAdapters.setOptionalText, and the invoice fills the last
 * one. No observables are registered, so changes inside a voucher show only after setVoucher or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.BindingAdapters;
import ua.torreren.app.R;
import ua.torreren.app.data.model.FaceValue;
import ua.torreren.app.data.model.Voucher;
import ua.torreren.app.ui.loyalty.voucher.cards.CardTriangleBottom;

public class VoucherDetailBinding extends VoucherTriangleBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private long dirtyFlags;

    // Views that are only looked up by id, mapped to their index in the bindings array
    static {
        // Views at indices 6 to 10 are found by id and carry no binding expression here; 0 to 5
        // are tagged views.
        sViewsWithIds.put(R.id.numberVoucher, 6);
        sViewsWithIds.put(R.id.vouchersUsedNumberTitle, 7);
        sViewsWithIds.put(R.id.txtDateGenerate, 8);
        sViewsWithIds.put(R.id.txtUseDate, 9);
        sViewsWithIds.put(R.id.txtNumberInvoice, 10);
    }

    public VoucherDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VoucherDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardTriangleBottom) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[7]);
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // The field suffixes are one lower than the bindings indices they read: mboundView1 reads
        // index 2, and so on up to mboundView4 at index 5.
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (AppCompatTextView) bindings[3];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (AppCompatTextView) bindings[4];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (AppCompatTextView) bindings[5];
        this.mboundView4.setTag((Object) null);
        this.codeText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is handled; others return false.
        if (11 != variableId) {
            return false;
        }
        setVoucher((Voucher) variable);
        return true;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String voucherCode;
        String usedAt;
        String invoice;
        String uah;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Voucher voucher = this.voucher;
        // Mask 3 covers a new voucher and invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            FaceValue faceValue;
            long gcn;
            if (voucher != null) {
                usedAt = voucher.getUsedAt();
                invoice = voucher.getInvoice();
                faceValue = voucher.getFaceValue();
            } else {
                usedAt = null;
                invoice = null;
                faceValue = null;
            }
            // A missing voucher or face value falls back to gcn 0 and amount 0, so the code reads
            // "0" rather than staying empty; a voucher with gcn 12345 and amount 200 gives code
            // "12345" and formats "200" into the uah string.
            if (faceValue != null) {
                gcn = faceValue.getGcn();
            } else {
                gcn = 0;
            }
            int amount = faceValue != null ? faceValue.getAmount() : 0;
            voucherCode = Long.toString(gcn);
            // String.format uses the default locale and the uah resource text read from the view's
            // resources; the amount is passed as a string.
            uah = String.format(this.mboundView1.getResources().getString(R.string.uah), new Object[]{String.valueOf(amount)});
        } else {
            uah = null;
            usedAt = null;
            invoice = null;
            voucherCode = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, uah);
            BindingAdapters.setOptionalText(this.mboundView2, usedAt);
            BindingAdapters.setOptionalText(this.mboundView3, usedAt);
            TextViewBindingAdapter.setText(this.mboundView4, invoice);
            TextViewBindingAdapter.setText(this.codeText, voucherCode);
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
            // invalidateAll overwrites the bits rather than adding to them, but bit 2 alone is
            // inside mask 3, so a full rebind still follows.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
