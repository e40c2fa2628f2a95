package ua.torreren.app.ui.auth.phone;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;
import androidx.lifecycle.z_2;

import com.google.gson.JsonElement;
import com.google.gson.j_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.Lambda;

import app.adapters.CardEvent;
import app.adapters.SelvonoParsers;
import app.adapters.NumberUtils;
import app.adapters.UnknownCommandHandler;

import app.databinding.BasePhoneBinding;

import app.ui.FunctionObserver;
import app.util2.ViewUtilsKt;

import app.auth2.AuthViewModel;
import app.auth2.BaseErrorFragment;

import functions.BannerClickListener;

import strings.StringsKt;

import core.Unit;

import navigation.Directions;

import ua.torreren.app.R;
import ua.torreren.app.data.model.ErrorMessage;
import ua.torreren.app.data.model.Phone;
import ua.torreren.app.data.network.selvono.data.enums.Command;
import ua.torreren.app.data.network.selvono.model.SelvonoError;
import ua.torreren.app.data.network.selvono.model.SelvonoSuccess;
import ua.torreren.app.ui.component.MaskedEditText;

public final class PhoneFragment extends BaseErrorFragment<BasePhoneBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point the success observer uses to reach the private handleSuccess.
     */
    public static final void dispatchSuccess(PhoneFragment phoneFragment, SelvonoSuccess selvonoSuccess) {
        phoneFragment.handleSuccess(selvonoSuccess);
    }

    private final void setupTermsText() {
        AppCompatTextView textView = ((BasePhoneBinding) getBinding()).authTerms;
        Intrinsics.checkNotNullExpressionValue(textView, "authTerms");
        ViewUtilsKt.setTermsText(textView);
    }

    private final void showRegistrationForm() {
        Directions actionToRegistrationForm = PhoneFragmentDirections.Companion.actionToRegistrationForm();
        navigateTo(actionToRegistrationForm);
    }

    private final void showVerificationForm(String str) {
        // Mask 6 sets bits 2 and 4, so isRegistration and isCard both take their default of false.
        // Only the phone number is passed.
        Directions actionToVerificationForm = PhoneFragmentDirections.Companion.actionToVerificationForm$default(PhoneFragmentDirections.Companion, str, false, false, 6, null);
        navigateTo(actionToVerificationForm);
    }

    /**
     * Closing the login-form error dialog leaves this screen as if back were pressed. The close
     * event is logged even when the fragment is detached and no back press happens.
     */
    private static final void onErrorDialogDismissed(PhoneFragment phoneFragment, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(phoneFragment, "this$0");
        ComponentActivity activity = phoneFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        phoneFragment.getInjected().logEvent(CardEvent.ERRORSESSION_POPUP_CLOSE);
    }

    /**
     * Routes the command from a success response. Commands without a case here go to
     * UnknownCommandHandler.
     */
    private final void handleSuccess(SelvonoSuccess selvonoSuccess) {
        switch (selvonoSuccess.getCmd()) {
            case SHOW_REGISTRATION_FORM:
                showRegistrationForm();
                return;
            case SHOW_SMS_FORM:
                JsonElement data = selvonoSuccess.getData();
                // SMS-form data that is null or of another JSON type is dropped without
                // navigating.
                if (data instanceof j_2) {
                    showVerificationForm(SelvonoParsers.parseAuth((j_2) data).getPhone());
                }
                return;
            default:
                UnknownCommandHandler.INSTANCE.handle(this, selvonoSuccess.getCmd().getValue());
                return;
        }
    }

    public void onNextClicked() {
        // areEqual with false treats a null busy state as busy, so taps are ignored until the
        // state is known to be false.
        if (Intrinsics.areEqual(((AuthViewModel) getViewModel()).getBusyState().e(), false)) {
            MaskedEditText maskedEditText = ((BasePhoneBinding) getBinding()).phoneInput;
            Intrinsics.checkNotNull(maskedEditText);
            ViewUtilsKt.hideKeyboard(maskedEditText);
            Editable text = maskedEditText.getText();
            // With null text, nothing is submitted and no error is shown.
            if (text != null) {
                String normalizePhoneNumber = NumberUtils.normalizePhoneNumber(text.toString());
                // A number that is blank after normalization shows the input error instead of
                // being submitted.
                if (!StringsKt.isBlank(normalizePhoneNumber)) {
                    ((AuthViewModel) getViewModel()).submitPhone(new Phone(null, normalizePhoneNumber, 1, null));
                    getInjected().logEvent(CardEvent.ENTERNUMBER_NEXT_PRESSED);
                    return;
                }
                ((BasePhoneBinding) getBinding()).phoneInput.setError(d0(R.string.error_auth_phone));
            }
        }
    }

    public final void focusPhoneInput() {
        ((BasePhoneBinding) getBinding()).focusHolder.requestFocus();
    }

    /**
     * Flips the accepted flag; a null value stays null. Button state is recomputed because
     * validity depends on the flag.
     */
    public final void onTermsToggled() {
        z_2 termsAccepted = ((AuthViewModel) getViewModel()).getTermsAccepted();
        Boolean accepted = (Boolean) ((AuthViewModel) getViewModel()).getTermsAccepted().e();
        termsAccepted.n(accepted != null ? Boolean.valueOf(!accepted.booleanValue()) : null);
        updateButtonState(isInputValid());
        getInjected().logEvent(CardEvent.ENTERNUMBER_AGREEMENT_PRESSED);
    }

    @Override
    public void V0() {
        super.V0();
        ((BasePhoneBinding) getBinding()).setFragment(null);
    }

    @Override
    public void a1() {
        super.a1();
        ((BasePhoneBinding) getBinding()).setFragment(this);
    }

    /**
     * Saves the terms flag under "terms_key", the same key f1 reads; null is saved as false.
     */
    @Override
    public void b1(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.b1(bundle);
        String str = "terms_key";
        Boolean accepted = (Boolean) ((AuthViewModel) getViewModel()).getTermsAccepted().e();
        if (accepted == null) {
            accepted = Boolean.FALSE;
        }
        bundle.putBoolean(str, accepted.booleanValue());
    }

    @Override
    public void e1(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.e1(view, bundle);
        setupTermsText();
    }

    @Override
    public void f1(Bundle bundle) {
        super.f1(bundle);
        // Only restores when there is saved state. The restored flag replaces whatever the view
        // model held.
        if (bundle != null) {
            ((AuthViewModel) getViewModel()).getTermsAccepted().n(Boolean.valueOf(bundle.getBoolean("terms_key")));
            updateButtonState(isInputValid());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_phone;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        LiveData<SelvonoSuccess> successData = ((AuthViewModel) getViewModel()).getSuccessData();
        // With no success data, no observer is registered and success commands are not handled
        // here.
        if (successData != null) {
            r_2 owner = k0();
            final class SuccessObserver extends Lambda implements BannerClickListener {
                SuccessObserver() {
                    super(1);
                }

                public final void onChanged(Object obj) {
                    SelvonoSuccess success = (SelvonoSuccess) obj;
                    // Null emissions are skipped.
                    if (success != null) {
                        PhoneFragment.dispatchSuccess(PhoneFragment.this, success);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onChanged(obj);
                    return Unit.INSTANCE;
                }
            }
            successData.h(owner, new FunctionObserver(new SuccessObserver()));
        }
    }

    @Override
    public void updateButtonState(boolean z) {
        ((BasePhoneBinding) getBinding()).nextButton.setEnabled(z);
    }

    @Override
    public int getDestinationId() {
        return R.id.phoneFragment;
    }

    /**
     * Valid only when the phone number passes the check and the terms flag is true; a null flag
     * counts as false.
     */
    @Override
    public boolean isInputValid() {
        Editable text = ((BasePhoneBinding) getBinding()).phoneInput.getText();
        boolean z = false;
        if (text == null || !NumberUtils.isValidPhoneNumber(text.toString())) {
            return false;
        }
        MaskedEditText maskedEditText = ((BasePhoneBinding) getBinding()).phoneInput;
        Intrinsics.checkNotNullExpressionValue(maskedEditText, "phoneInput");
        // Side effect: the keyboard is hidden whenever the number is valid, including on calls
        // from onTermsToggled and f1.
        ViewUtilsKt.hideKeyboard(maskedEditText);
        Boolean accepted = (Boolean) ((AuthViewModel) getViewModel()).getTermsAccepted().e();
        if (accepted != null) {
            Intrinsics.checkNotNull(accepted);
            z = accepted.booleanValue();
        }
        return z;
    }

    @Override
    public void setupListeners() {
        ((BasePhoneBinding) getBinding()).phoneInput.removeTextChangedListener(this);
    }

    @Override
    public void initViews() {
        // This fragment acts as text watcher, editor-action listener and focus listener for the
        // phone field.
        MaskedEditText maskedEditText = ((BasePhoneBinding) getBinding()).phoneInput;
        maskedEditText.addTextChangedListener(this);
        maskedEditText.setOnEditorActionListener(this);
        maskedEditText.setOnFocusChangeListener(this);
    }

    @Override
    public void showSelvonoError(SelvonoError selvonoError) {
        Intrinsics.checkNotNullParameter(selvonoError, "error");
        // SHOW_LOGIN_FORM gets a dialog whose dismissal leaves the screen. Without a message it
        // shows nothing and does not fall through to the plain dialog.
        if (selvonoError.getCmd() != null) {
            Command cmd = selvonoError.getCmd();
            if (cmd == Command.SHOW_LOGIN_FORM) {
                ErrorMessage message = selvonoError.getMessage();
                if (message != null) {
                    // Mask 4 sends only the third parameter to its default; the dismiss handler is
                    // passed explicitly.
                    BaseErrorFragment.showErrorDialog$default(this, message, dialogInterface -> onErrorDialogDismissed(this, dialogInterface), null, 4, null);
                    return;
                }
                return;
            }
        }
        // A null command or any other command shows a plain dialog when a message exists. Mask 6
        // defaults both the dismiss handler and the third parameter.
        ErrorMessage message2 = selvonoError.getMessage();
        if (message2 != null) {
            BaseErrorFragment.showErrorDialog$default(this, message2, null, null, 6, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
