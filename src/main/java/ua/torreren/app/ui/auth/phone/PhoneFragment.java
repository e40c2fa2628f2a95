/*
 * Runs the phone-number step of authorization. The user types a number into a masked field and
 * toggles a terms flag, and the next button is enabled only when the number passes the
 * twelve-digit check and the flag is true. onNextClicked normalizes the number and submits it
 * through the view model. The view model's success event is observed and routed by command to
 * registration, SMS verification or a general command handler. The terms flag lives in the view
 * model and survives recreation through instance state under a single key.
 */
package ua.torreren.app.ui.auth.phone;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapters.CardEvent;
import utils.SmsResponseParser;
import app.adapters.NumberUtils;
import helpers.CommandHandler;

import app.databinding.BasePhoneBinding;

import app.ui.FunctionObserver;
import app.util2.ViewUtilsKt;

import app.auth2.AuthViewModel;
import app.auth2.BaseErrorFragment;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import kotlin.Unit;

import androidx.navigation.NavDirections;
import ua.torreren.app.data.network.selvono.data.enums.Action;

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
     * Static bridge that lets the success observer reach the private handleSuccess.
     */
    public static final void dispatchSuccess(PhoneFragment phoneFragment, SelvonoSuccess selvonoSuccess) {
        phoneFragment.handleSuccess(selvonoSuccess);
    }

    private final void setupTermsText() {
        AppCompatTextView textView = getBinding().termsText;
        Intrinsics.checkNotNullExpressionValue(textView, "authTerms");
        ViewUtilsKt.setTermsText(textView);
    }

    private final void showRegistrationForm() {
        NavDirections actionToRegistrationForm = PhoneFragmentDirections.Companion.actionToRegistrationForm();
        navigateTo(actionToRegistrationForm);
    }

    /**
     * Only the phone number is given: mask 6 sets bits 2 and 4, so isRegistration and isCard both
     * become false.
     */
    private final void showVerificationForm(String str) {
        NavDirections actionToVerificationForm = PhoneFragmentDirections.Companion.actionToVerificationForm$default(PhoneFragmentDirections.Companion, str, false, false, 6, null);
        navigateTo(actionToVerificationForm);
    }

    /**
     * Runs when the login-form error dialog is dismissed. It goes back through the activity only
     * while attached, but logs the close event in either case.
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
     * Routes a success by its command. The two auth commands are handled here, and every other
     * command goes to the shared handler by its string value.
     */
    private final void handleSuccess(SelvonoSuccess selvonoSuccess) {
        switch (selvonoSuccess.getCmd()) {
            case SHOW_REGISTRATION_FORM:
                showRegistrationForm();
                return;
            case SHOW_SMS_FORM:
                JsonElement data = selvonoSuccess.getData();
                // A payload that is null or not a JSON object leaves the screen where it is.
                if (data instanceof JsonObject) {
                    showVerificationForm(SmsResponseParser.parseSmsData((JsonObject) data).getPhone());
                }
                return;
            default:
                CommandHandler.INSTANCE.handle(this, selvonoSuccess.getCmd().getValue());
                return;
        }
    }

    public void onNextClicked() {
        // Acts only when the view model's value is exactly false. A true or null value makes the
        // click do nothing, with no error shown.
        if (Intrinsics.areEqual(getViewModel().getLiveData().getValue(), false)) {
            MaskedEditText maskedEditText = getBinding().phoneInput;
            Intrinsics.checkNotNull(maskedEditText);
            ViewUtilsKt.hideKeyboard(maskedEditText);
            Editable text = maskedEditText.getText();
            if (text != null) {
                // The typed text is normalized before checking. A number that is blank after
                // normalization shows the phone error instead of submitting, and null text does
                // neither.
                String normalizePhoneNumber = NumberUtils.normalizePhoneNumber(text.toString());
                if (!StringsKt.isBlank(normalizePhoneNumber)) {
                    getViewModel().submitPhone(new Phone(Action.SUBMIT, normalizePhoneNumber));
                    getInjected().logEvent(CardEvent.ENTERNUMBER_NEXT_PRESSED);
                    return;
                }
                getBinding().phoneInput.setError(getString(R.string.error_auth_phone));
            }
        }
    }

    public final void focusPhoneInput() {
        getBinding().rootLayout.requestFocus();
    }

    public final void onTermsToggled() {
        // Flips the terms flag. A null flag stays null rather than becoming true, and the button
        // state is then recomputed from the new value.
        MutableLiveData termsAccepted = getViewModel().getPhoneSaved();
        Boolean accepted = (Boolean) getViewModel().getPhoneSaved().getValue();
        termsAccepted.setValue(accepted != null ? Boolean.valueOf(!accepted.booleanValue()) : null);
        updateButtonState(isInputValid());
        getInjected().logEvent(CardEvent.ENTERNUMBER_AGREEMENT_PRESSED);
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().setFragment(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().setFragment(this);
    }

    /**
     * Saves the terms flag under "terms_key", the same key onViewStateRestored reads; null is saved as false.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        String str = "terms_key";
        Boolean accepted = (Boolean) getViewModel().getPhoneSaved().getValue();
        if (accepted == null) {
            accepted = Boolean.FALSE;
        }
        bundle.putBoolean(str, accepted.booleanValue());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupTermsText();
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        if (bundle != null) {
            // Runs only when restoring, since a first creation passes null. getBoolean yields
            // false when the key is absent, and the button is re-evaluated right away.
            getViewModel().getPhoneSaved().setValue(Boolean.valueOf(bundle.getBoolean("terms_key")));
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
        // Bound to the view lifecycle owner, so the observer is dropped when the view is destroyed
        // and is added again for each new view.
        LiveData<SelvonoSuccess> successData = getViewModel().getSuccessEvent();
        if (successData != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            final class SuccessObserver extends Lambda implements Function1 {
                SuccessObserver() {
                    super(1);
                }

                public final void onChanged(Object obj) {
                    SelvonoSuccess success = (SelvonoSuccess) obj;
                    // Null events are ignored, so only real successes reach handleSuccess.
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
            successData.observe(owner, new FunctionObserver(new SuccessObserver()));
        }
    }

    @Override
    public void updateButtonState(boolean z) {
        getBinding().nextButton.setEnabled(z);
    }

    @Override
    public int getDestinationId() {
        return R.id.phoneFragment;
    }

    @Override
    public boolean isInputValid() {
        Editable text = getBinding().phoneInput.getText();
        boolean z = false;
        // Valid only when the text passes the twelve-digit check and the terms flag is true. For
        // example, a valid number with a null flag still returns false.
        if (text == null || !NumberUtils.isTwelveDigitNumber(text.toString())) {
            return false;
        }
        MaskedEditText maskedEditText = getBinding().phoneInput;
        Intrinsics.checkNotNullExpressionValue(maskedEditText, "phoneInput");
        // Side effect: the keyboard is hidden whenever the number is valid, including on calls
        // from onTermsToggled and onViewStateRestored.
        ViewUtilsKt.hideKeyboard(maskedEditText);
        Boolean accepted = (Boolean) getViewModel().getPhoneSaved().getValue();
        if (accepted != null) {
            Intrinsics.checkNotNull(accepted);
            z = accepted.booleanValue();
        }
        return z;
    }

    @Override
    public void setupListeners() {
        // Removes this fragment as text watcher of the phone input, the registration initViews
        // adds.
        getBinding().phoneInput.removeTextChangedListener(this);
    }

    @Override
    public void initViews() {
        // This fragment itself serves as the text watcher, editor action listener and focus
        // listener of the phone input.
        MaskedEditText maskedEditText = getBinding().phoneInput;
        maskedEditText.addTextChangedListener(this);
        maskedEditText.setOnEditorActionListener(this);
        maskedEditText.setOnFocusChangeListener(this);
    }

    @Override
    public void showSelvonoError(SelvonoError selvonoError) {
        Intrinsics.checkNotNullParameter(selvonoError, "error");
        // A login-form command with a message shows a dialog whose dismissal goes back, and with
        // no message nothing is shown. Any other command, or none, shows the message with no
        // dismiss handler.
        if (selvonoError.getCmd() != null) {
            Command cmd = selvonoError.getCmd();
            if (cmd == Command.SHOW_LOGIN_FORM) {
                ErrorMessage message = selvonoError.getMessage();
                if (message != null) {
                    BaseErrorFragment.showErrorMessageDefaults(this, message, dialogInterface -> onErrorDialogDismissed(this, dialogInterface), null, 4, null);
                    return;
                }
                return;
            }
        }
        ErrorMessage message2 = selvonoError.getMessage();
        if (message2 != null) {
            BaseErrorFragment.showErrorMessageDefaults(this, message2, null, null, 6, null);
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
