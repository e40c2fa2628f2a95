package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.voucher.VoucherItem;

/**
 * Base for the nominal row (item_nominal_voucher): its title and its root, and the row's item.
 */
public abstract class SimpleCardBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final ConstraintLayout voucherNominalLayout;
    protected VoucherItem viewModel;

    protected SimpleCardBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView title, ConstraintLayout voucherNominalLayout) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.voucherNominalLayout = voucherNominalLayout;
    }
}
