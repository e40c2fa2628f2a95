/*
 * Declares the views of a voucher loading card, including a shimmer layout, notch, title, icon and
 * close icon, for a concrete subclass to bind. The voucher and click listener live in protected
 * fields that the abstract setters fill.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ua.torreren.app.data.model.Voucher;
import ua.torreren.app.ui.loyalty.voucher.cards.CardNotch;

public abstract class VoucherLoadingBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView closeIcon;


    public final ConstraintLayout rootLayout;


    public final ShimmerFrameLayout shimmerLayout;


    public final CardNotch notch;


    public final androidx.appcompat.widget.AppCompatTextView titleText;


    public final androidx.appcompat.widget.AppCompatImageView iconView;

    /**
     * Parameter order differs from field declaration order, so subclasses must pass views
     * positionally in exactly this sequence.
     */
    protected VoucherLoadingBinding(Object bindingComponent, View root_view, int localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatImageView iconView, CardNotch notch, androidx.appcompat.widget.AppCompatImageView closeIcon, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root_view, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.notch = notch;
        this.closeIcon = closeIcon;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Both stay null until the subclass setters store values.
     */
    protected Voucher voucher;
    protected View.OnClickListener clickListener;

    public abstract void setVoucher(Voucher Voucher);
    public abstract void setClickListener(View.OnClickListener ClickListener);

}
