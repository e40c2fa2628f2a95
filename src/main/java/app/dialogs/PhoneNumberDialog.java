/*
 * Collects a phone number in a dialog, reports it to a listener and records tracking events
 * through a CardTracker fetched lazily from Koin. onCreate inflates PhoneDialogBinding. On attach
 * the dialog becomes the binding's model and a TextWatcher starts re-running validateInput on each
 * edit; on detach both are undone. submit passes the field's raw text to the OnAcceptListener,
 * logs a send event and dismisses, while cancelEntry logs a close event and cancels. Every method
 * that touches binding throws if called before onCreate, so setPhoneText must follow create() or
 * show().
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Window;

import app.adapters.CardEvent;
import app.adapters.CardTracker;
import app.adapters.NumberUtils;
import app.databinding.PhoneDialogBinding;
import app.util2.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import ua.torreren.app.R;
import ua.torreren.app.ui.component.MaskedEditText;

public final class PhoneNumberDialog extends Dialog implements KoinComponent {
    /**
     * Resolved on the first getPresenter call, so Koin is not queried unless an event is logged.
     */
    private final Lazy presenter;

    public PhoneNumberDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The two nulls become the qualifier and parameters of the Koin lookup in
        // PhoneDialogPresenterProvider.
        this.presenter = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new PhoneDialogPresenterProvider(this, null, null));
    }

    public interface OnAcceptListener {
        void onAccept(String str);
    }

    /**
     * Optional; when it is unset, submit still logs its event and dismisses.
     */
    private OnAcceptListener acceptListener;
    private PhoneDialogBinding binding;
    /**
     * Only onTextChanged acts: it re-runs validateInput on every edit, so the enabled state of
     * titleText follows the text as it is typed.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            PhoneNumberDialog.this.validateInput();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private final CardTracker getPresenter() {
        return (CardTracker) this.presenter.getValue();
    }

    /**
     * Disables titleText first and enables it only when the field's text is non-null and
     * NumberUtils.isTwelveDigitNumber accepts its string form; a match also hides the keyboard.
     * The returned flag equals the final enabled state.
     */
    public final boolean validateInput() {
        PhoneDialogBinding phoneDialogBinding = this.binding;
        if (phoneDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            phoneDialogBinding = null;
        }
        phoneDialogBinding.titleText.setEnabled(false);
        boolean isTwelveDigitNumber = phoneDialogBinding.dialogPhoneNumber.getText() != null
                && NumberUtils.isTwelveDigitNumber(String.valueOf(phoneDialogBinding.dialogPhoneNumber.getText()));
        if (isTwelveDigitNumber) {
            MaskedEditText maskedEditText = phoneDialogBinding.dialogPhoneNumber;
            Intrinsics.checkNotNullExpressionValue(maskedEditText, "dialogPhoneNumber");
            ViewUtilsKt.hideKeyboard(maskedEditText);
            phoneDialogBinding.titleText.setEnabled(true);
        }
        return isTwelveDigitNumber;
    }

    /**
     * The listener gets getRawText() from the masked field, not getText(). The tracking event and
     * dismiss happen whether or not a listener is set.
     */
    public final void submit() {
        OnAcceptListener onAcceptListener = this.acceptListener;
        if (onAcceptListener != null) {
            PhoneDialogBinding phoneDialogBinding = this.binding;
            if (phoneDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                phoneDialogBinding = null;
            }
            onAcceptListener.onAccept(phoneDialogBinding.dialogPhoneNumber.getRawText());
        }
        getPresenter().a(CardEvent.ENTERNUMBER_POPUP_SEND);
        dismiss();
    }

    /**
     * Uses cancel() rather than dismiss(), so any OnCancelListener set on the dialog also runs.
     */
    public final void cancelEntry() {
        getPresenter().a(CardEvent.ENTERNUMBER_POPUP_CLOSE);
        cancel();
    }

    public final void setAcceptListener(OnAcceptListener onAcceptListener) {
        Intrinsics.checkNotNullParameter(onAcceptListener, "onAcceptListener");
        this.acceptListener = onAcceptListener;
    }

    /**
     * Writes into dialogMessage, the message view, and leaves the number field untouched.
     */
    public final void setPhoneText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        PhoneDialogBinding phoneDialogBinding = this.binding;
        if (phoneDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            phoneDialogBinding = null;
        }
        phoneDialogBinding.dialogMessage.setText(text);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        PhoneDialogBinding phoneDialogBinding = this.binding;
        if (phoneDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            phoneDialogBinding = null;
        }
        // The binding keeps this dialog as its model only while attached; onDetachedFromWindow
        // sets it back to null.
        phoneDialogBinding.setModel(this);
        PhoneDialogBinding phoneDialogBinding2 = this.binding;
        if (phoneDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            phoneDialogBinding2 = null;
        }
        // Added on each attach and removed on detach, so a dialog that is shown again does not
        // stack a second copy of the watcher.
        phoneDialogBinding2.dialogPhoneNumber.addTextChangedListener(this.textWatcher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhoneDialogBinding inflate = PhoneDialogBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A transparent drawable is set first, then the background_dialog resource replaces
            // it.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setBackgroundDrawableResource(R.drawable.background_dialog);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PhoneDialogBinding phoneDialogBinding = this.binding;
        PhoneDialogBinding phoneDialogBinding2 = null;
        if (phoneDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            phoneDialogBinding = null;
        }
        phoneDialogBinding.setModel(null);
        PhoneDialogBinding phoneDialogBinding3 = this.binding;
        if (phoneDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            phoneDialogBinding2 = phoneDialogBinding3;
        }
        phoneDialogBinding2.dialogPhoneNumber.removeTextChangedListener(this.textWatcher);
    }
}
