/*
 * Declares a data binding that exposes a CardNotch view and an action button, and keeps a Voucher
 * and a LoyaltyViewModel as protected fields for subclasses. This type declares no setters or
 * getters for those fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import loyalty.LoyaltyViewModel;
import ua.torreren.app.data.model.Voucher;
import ua.torreren.app.ui.loyalty.voucher.cards.CardNotch;

public abstract class VoucherCardBinding extends ViewDataBinding {

    protected Voucher mVoucher;
    protected LoyaltyViewModel mHandler;
    @NonNull
    public final CardNotch cardNotch;
    @NonNull
    public final MaterialButton actionButton;

    protected VoucherCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardNotch cardNotch
        , MaterialButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNotch = cardNotch;
        this.actionButton = actionButton;
    }
}
