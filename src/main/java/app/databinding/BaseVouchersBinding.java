/*
 * Abstract binding base for a vouchers layout. It holds the root layout, an empty-state image, the
 * voucher RecyclerView, two titles and a status description view. A hasVouchers flag and a
 * LoyaltyViewModel are set by subclasses through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import loyalty.LoyaltyViewModel;

public abstract class BaseVouchersBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivEmptyVouchers;
    public final RecyclerView rvVouchers;
    public final AppCompatTextView voucherSecondTitle;
    public final AppCompatTextView voucherTitle;
    public final View basicStatusDescription;
    /**
     * Starts as false by Java default until an implementation of setHasVouchers assigns it.
     */
    protected boolean hasVouchers;
    protected LoyaltyViewModel viewModel;

    /**
     * Argument order differs from field declaration order: basicStatusDescription comes first and
     * rootLayout last, so callers must pass views in this sequence.
     */
    protected BaseVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View basicStatusDescription
        , AppCompatImageView ivEmptyVouchers
        , RecyclerView rvVouchers
        , AppCompatTextView voucherSecondTitle
        , AppCompatTextView voucherTitle
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicStatusDescription = basicStatusDescription;
        this.ivEmptyVouchers = ivEmptyVouchers;
        this.rvVouchers = rvVouchers;
        this.voucherSecondTitle = voucherSecondTitle;
        this.voucherTitle = voucherTitle;
        this.rootLayout = rootLayout;
    }
    public abstract void setHasVouchers(boolean hasVouchers);

    public abstract void setViewModel(LoyaltyViewModel viewModel);
}
