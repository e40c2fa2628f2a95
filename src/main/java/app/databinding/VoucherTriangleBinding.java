/*
 * Declares the views of a voucher card with a triangular bottom edge: value, gcn, date, code and
 * expiry texts. The constructor stores each view passed after ViewDataBinding setup, and the
 * voucher lives in a protected field for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ua.torreren.app.data.model.Voucher;
import ua.torreren.app.ui.loyalty.voucher.cards.CardTriangleBottom;

public abstract class VoucherTriangleBinding extends ViewDataBinding {

    public final CardTriangleBottom notchTriangle;


    public final androidx.appcompat.widget.AppCompatTextView valueText;


    public final androidx.appcompat.widget.AppCompatTextView gcnText;


    public final androidx.appcompat.widget.AppCompatTextView dateText;


    public final androidx.appcompat.widget.AppCompatTextView codeText;


    public final androidx.appcompat.widget.AppCompatTextView expiryText;

    /**
     * Views are taken positionally in this order, so subclasses must pass them in exactly this
     * sequence.
     */
    protected VoucherTriangleBinding(Object bindingComponent, View root_view, int localFieldCount, CardTriangleBottom notchTriangle, androidx.appcompat.widget.AppCompatTextView valueText, androidx.appcompat.widget.AppCompatTextView gcnText, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView codeText, androidx.appcompat.widget.AppCompatTextView expiryText) {
        super(bindingComponent, root_view, localFieldCount);
        this.notchTriangle = notchTriangle;
        this.valueText = valueText;
        this.gcnText = gcnText;
        this.dateText = dateText;
        this.codeText = codeText;
        this.expiryText = expiryText;
    }

    /**
     * Null until a subclass stores a voucher; no setter is declared here.
     */
    protected Voucher voucher;

}
