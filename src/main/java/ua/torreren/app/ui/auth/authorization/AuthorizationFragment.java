/*
 * Drives a sign-in screen that switches between a phone-number form and a card-number form. The
 * view model's inProgress value selects the form, TRUE for phone and FALSE for card. animateToggle
 * swaps two ConstraintSets on the header to match, and isInputValid and onNextPressed read the
 * same flag to decide which input to check and submit. Results come back through LiveData
 * observers registered in onViewReady: success commands navigate through AuthorizationActions,
 * while errors show a message, a dialog or a connection error, and several failure paths call
 * registerDevice again. The form mode and the cardSaved flag survive recreation through
 * onSaveInstanceState and onViewStateRestored.
 */
package ua.torreren.app.ui.auth.authorization;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import ua.torreren.app.data.network.selvono.data.enums.Action;

import com.google.gson.JsonElement;

import app.auth2.AuthViewModel;
import app.auth2.BaseErrorFragment;
import app.databinding.AuthorizationBinding;
import app.dialogs.PhoneNumberDialog;
import app.ui.FunctionObserver;
import app.util2.ViewUtilsKt;
import app.adapters.CardBitmapUtils;
import app.adapters.CardEvent;
import app.adapters.CardTracker;
import app.adapters.Log2;
import app.adapters.NumberUtils;
import app.adapters.ScreenUtils;
import utils.SmsResponseParser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.R;
import ua.torreren.app.data.model.Card;
import ua.torreren.app.data.model.ErrorMessage;
import ua.torreren.app.data.model.Phone;
import ua.torreren.app.data.network.selvono.data.enums.Command;
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode;
import ua.torreren.app.data.network.selvono.model.SelvonoError;
import ua.torreren.app.data.network.selvono.model.SelvonoSuccess;
import ua.torreren.app.ui.component.MaskedEditText;

public final class AuthorizationFragment extends BaseErrorFragment<AuthorizationBinding> {
    public static final Companion companion = new Companion(null);
    /**
     * Built once in onCreate when a Context is available; showDialog throws if it was never
     * assigned.
     */
    private PhoneNumberDialog dialog;
    /**
     * phoneConstraints keeps the header layout as inflated. cardConstraints starts as the same
     * copy with the line background moved under the card layout. Both are filled in
     * setupConstraints.
     */
    private final ConstraintSet phoneConstraints = new ConstraintSet();
    private final ConstraintSet cardConstraints = new ConstraintSet();
    /**
     * In onViewCreated, a screen aspect ratio below this value sets the view model's loading flag
     * to false.
     */
    private final double minAspectRatio;

    public AuthorizationFragment() {
        minAspectRatio = 0.53d;
    }

    /**
     * Static bridges that let the listener and observer classes below reach this fragment's
     * private methods and its injected tracker.
     */
    public static final CardTracker getAnalytics(AuthorizationFragment fragment) {
        return fragment.getInjected();
    }

    public static final void submitPhone(AuthorizationFragment fragment, String phone) {
        fragment.sendPhone(phone);
    }

    public static final void onError(AuthorizationFragment fragment, SelvonoErrorCode code) {
        fragment.handleError(code);
    }

    public static final void onSuccess(AuthorizationFragment fragment, SelvonoSuccess success) {
        fragment.handleSuccess(success);
    }

    /**
     * Both sets start as copies of the header's current constraints, so this must run after the
     * binding exists and before animateToggle applies either set. Only the card set is then
     * changed: the line background's start and end are attached to authCardLayout's start and end
     * with zero margin.
     */
    private final void setupConstraints() {
        phoneConstraints.clone(getBinding().header);
        cardConstraints.clone(getBinding().header);
        cardConstraints.connect(R.id.authLineBackground, ConstraintSet.START, R.id.authCardLayout, ConstraintSet.START, 0);
        cardConstraints.connect(R.id.authLineBackground, ConstraintSet.END, R.id.authCardLayout, ConstraintSet.END, 0);
    }

    private final void setupTerms() {
        AppCompatTextView authTerms = getBinding().footerText;
        Intrinsics.checkNotNullExpressionValue(authTerms, "authTerms");
        ViewUtilsKt.setTermsText(authTerms);
    }

    private final void openRegistration() {
        navigateTo(AuthorizationActions.factory.toRegistrationFragment());
    }

    /**
     * Mask 2 makes the registration flag false. isCard is true unless the form is in phone mode. A
     * null mode also counts as card, because only an exact TRUE means phone.
     */
    private final void openSmsForm(String phone) {
        navigateTo(AuthorizationActions.Factory.create(AuthorizationActions.factory, phone, false, !Intrinsics.areEqual(getViewModel().getInProgress().getValue(), Boolean.TRUE), 2, null));
    }

    /**
     * Cancelling the error dialog registers the device again through the view model.
     */
    private static final void onDialogCancel(AuthorizationFragment fragment, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((AuthViewModel) fragment.getViewModel()).registerDevice();
    }

    /**
     * Detaches only the text watcher; the editor-action and focus listeners set by addListeners
     * stay in place.
     */
    private final void removeListeners(TextView view) {
        view.removeTextChangedListener(this);
    }

    private final void sendPhone(String phone) {
        getViewModel().submitPhone(new Phone(Action.SUBMIT, phone));
    }

    /**
     * The fragment itself serves as the text watcher, editor-action listener and focus listener
     * for both inputs.
     */
    private final void addListeners(TextView view) {
        view.addTextChangedListener(this);
        view.setOnEditorActionListener(this);
        view.setOnFocusChangeListener(this);
    }

    /**
     * Only INTERNET_CONNECTION codes produce feedback; every other code arriving from keyEvent is
     * ignored here.
     */
    private final void handleError(SelvonoErrorCode code) {
        if (code == SelvonoErrorCode.INTERNET_CONNECTION) {
            showConnectionError();
        }
    }

    /**
     * Reuses the single dialog built in onCreate. It updates the text and shows the dialog only if
     * hidden, so repeated errors do not open a second one.
     */
    private final void showDialog(String message) {
        PhoneNumberDialog phoneNumberDialog = this.dialog;
        if (phoneNumberDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            phoneNumberDialog = null;
        }
        phoneNumberDialog.setPhoneText(message);
        if (!phoneNumberDialog.isShowing()) {
            phoneNumberDialog.show();
        }
    }

    /**
     * Null or empty contents are dropped without any feedback.
     */
    private final void handleScanResult(String result) {
        if (result == null || result.length() == 0) {
            return;
        }
        // The result must be all digits and pass the 22-digit check. Anything else shows a toast
        // with duration 1, which is Toast.LENGTH_LONG.
        if (!TextUtils.isDigitsOnly(result) || !NumberUtils.isTwentyTwoDigitNumber(result)) {
            Toast.makeText(getContext(), R.string.error_qr_code, 1).show();
            return;
        }
        // A leading part as long as the card_placeholder string is cut off, and the rest goes into
        // the card field.
        String cardNumber = result.substring(getString(R.string.card_placeholder).length());
        Intrinsics.checkNotNullExpressionValue(cardNumber, "this as java.lang.String).substring(startIndex)");
        getBinding().cardView.getCardEditText().setText(cardNumber);
        // If the agreement flag is already TRUE, a valid scan is submitted at once through
        // onNextPressed.
        if (Intrinsics.areEqual(getViewModel().getCardSaved().getValue(), Boolean.TRUE)) {
            onNextPressed();
        }
    }

    private final void handleSuccess(SelvonoSuccess success) {
        Command cmd = success.getCmd();
        // SHOW_SMS_FORM opens verification only when the data is a JSON object; otherwise nothing
        // happens. Commands without a case are only logged.
        switch (cmd) {
            case SHOW_REGISTRATION_FORM:
                openRegistration();
                break;
            case SHOW_SMS_FORM: {
                JsonElement data = success.getData();
                if (data != null && (data instanceof JsonObject)) {
                    openSmsForm(SmsResponseParser.parseSmsData((JsonObject) data).getPhone());
                }
                break;
            }
            default:
                Log2.logger.log(this, "else");
                break;
        }
    }

    /**
     * The delayed transition is started before the constraint set is applied, so the change
     * animates over the system's short animation time. A null mode leaves the layout as it is.
     */
    private final void animateToggle() {
        Transition transition = new AutoTransition();
        transition.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        TransitionManager.beginDelayedTransition(getBinding().header, transition);
        Boolean phoneMode = (Boolean) getViewModel().getInProgress().getValue();
        if (phoneMode != null) {
            (phoneMode.booleanValue() ? this.phoneConstraints : this.cardConstraints).applyTo(getBinding().header);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseScanResult returns null for results that are not scan results, and those are passed
        // to the superclass.
        IntentResult result = CardBitmapUtils.parseScanResult(requestCode, resultCode, data);
        if (result != null) {
            handleScanResult(result.getContents());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to the phone form only on first creation; after recreation onViewStateRestored restores the
        // saved mode.
        if (savedInstanceState == null) {
            getViewModel().getInProgress().setValue(Boolean.TRUE);
        }
        Context context = getContext();
        // Without a Context the dialog stays unassigned, and any later showDialog call throws.
        if (context != null) {
            PhoneNumberDialog phoneNumberDialog = new PhoneNumberDialog(context);
            phoneNumberDialog.create();
            phoneNumberDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    AuthorizationFragment.onDialogCancel(AuthorizationFragment.this, dialogInterface);
                }
            });
            // Accepted numbers are normalized before submission, the same way onNextPressed
            // normalizes a typed number.
            phoneNumberDialog.setAcceptListener(new PhoneNumberDialog.OnAcceptListener() {
                @Override
                public void onAccept(String phoneNumber) {
                    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                    AuthorizationFragment.submitPhone(AuthorizationFragment.this, NumberUtils.normalizePhoneNumber(phoneNumber));
                }
            });
            this.dialog = phoneNumberDialog;
        }
    }

    public void onNextPressed() {
        // Nothing happens unless the view model's getLiveData value is exactly FALSE; a null or
        // TRUE value blocks submission.
        if (Intrinsics.areEqual(getViewModel().getLiveData().getValue(), Boolean.FALSE)) {
            if (Intrinsics.areEqual(getViewModel().getInProgress().getValue(), Boolean.TRUE)) {
                MaskedEditText maskedEditText = getBinding().authNumber;
                Intrinsics.checkNotNull(maskedEditText);
                ViewUtilsKt.hideKeyboard(maskedEditText);
                Editable text = maskedEditText.getText();
                // The normalized number is sent, not the raw masked text. If normalization leaves
                // it blank, the field shows an error and nothing is sent or tracked.
                if (text != null) {
                    String phone = NumberUtils.normalizePhoneNumber(text.toString());
                    if (!StringsKt.isBlank(phone)) {
                        sendPhone(phone);
                        getInjected().track(CardEvent.PHONE_NEXT_PRESSED);
                    } else {
                        maskedEditText.setError(getString(R.string.error_auth_phone));
                    }
                }
            } else {
                // In card mode, whatever getCardNumber returns is submitted without a check here;
                // isInputValid only governs whether the button is enabled.
                ViewUtilsKt.hideKeyboard(getBinding().cardView.getCardEditText());
                String cardNumber = getBinding().cardView.getCardEditText().getCardNumber();
                getViewModel().submitCard(new Card(Action.SUBMIT, cardNumber));
                getInjected().track(CardEvent.CARD_NEXT_PRESSED);
            }
        }
    }

    public final void focusInput() {
        getBinding().rootLayout.requestFocus();
    }

    public final void onRegisterNewPressed() {
        navigateTo(AuthorizationActions.factory.toPhoneFragment());
        getInjected().track(CardEvent.REG_NEW_PRESSED);
    }

    public final void onAgreementToggled() {
        MutableLiveData liveData = getViewModel().getCardSaved();
        Boolean accepted = (Boolean) getViewModel().getCardSaved().getValue();
        // Flips the agreement flag, and the button state is recomputed right after. A null value
        // stays null, which isInputValid treats as not accepted.
        liveData.setValue(accepted != null ? Boolean.valueOf(!accepted.booleanValue()) : null);
        updateButtonState(isInputValid());
        getInjected().track(CardEvent.ENTERNUMBER_AGREEMENT_PRESSED);
    }

    /**
     * Acts only when the screen is in phone mode, so repeated calls do not run the animation
     * again. The card field gets focus after the layout switch starts.
     */
    public final void switchToCard() {
        Boolean phoneMode = (Boolean) getViewModel().getInProgress().getValue();
        if (phoneMode != null && phoneMode.booleanValue()) {
            getViewModel().getInProgress().setValue(Boolean.FALSE);
            animateToggle();
            getBinding().cardView.getCardEditText().requestFocus();
        }
    }

    /**
     * Mirrors switchToCard: it acts only from card mode, and it hides the card field's keyboard
     * before animating.
     */
    public final void switchToPhone() {
        Boolean phoneMode = (Boolean) getViewModel().getInProgress().getValue();
        if (phoneMode != null && !phoneMode.booleanValue()) {
            getViewModel().getInProgress().setValue(Boolean.TRUE);
            ViewUtilsKt.hideKeyboard(getBinding().cardView.getCardEditText());
            animateToggle();
        }
    }

    /**
     * The binding drops its fragment reference here and gets it back in onResume.
     */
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
     * Null values are saved as false. onViewStateRestored reads these keys back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        Boolean phoneMode = (Boolean) getViewModel().getInProgress().getValue();
        outState.putBoolean("view_key", phoneMode == null ? Boolean.FALSE : phoneMode);
        Boolean termsAccepted = (Boolean) getViewModel().getCardSaved().getValue();
        outState.putBoolean("terms_key", termsAccepted == null ? Boolean.FALSE : termsAccepted);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // For example, a ratio of 0.5 sets loading to false and a ratio of 0.6 sets it to true.
        float aspectRatio = ScreenUtils.getAspectRatio(activity);
        getViewModel().getLoading().set(aspectRatio >= this.minAspectRatio);
        setupTerms();
        // Tapping the card view opens the find-card help screen.
        getBinding().cardView.setOnClickListener(it -> startActivity(new Intent(getContext(), FindCardHelpActivity.class)));
        // The device is registered each time the view is created, before the constraints are
        // built.
        getViewModel().registerDevice();
        // setupConstraints must come before animateToggle, which applies one of the cloned sets to
        // the header.
        setupConstraints();
        animateToggle();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // getBoolean returns false for missing keys, so a bundle without them restores card
            // mode with the agreement off. The button and the layout are then refreshed to match
            // the restored values.
            getViewModel().getInProgress().setValue(Boolean.valueOf(savedInstanceState.getBoolean("view_key")));
            getViewModel().getCardSaved().setValue(Boolean.valueOf(savedInstanceState.getBoolean("terms_key")));
            updateButtonState(isInputValid());
            animateToggle();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_authorization;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Each observer is tied to the view lifecycle owner, so it stops when the view is
        // destroyed. A null LiveData skips only its own observer.
        LiveData smsEvent = getViewModel().getSmsEvent();
        if (smsEvent != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            final class CardScanHandler extends Lambda implements Function1 {
                /**
                 * Each smsEvent emission starts the card scanner and records a scan event; the
                 * emitted value is not read.
                 */
                public final void handle(Object obj) {
                    CardBitmapUtils.startScan(AuthorizationFragment.this);
                    AuthorizationFragment.getAnalytics(AuthorizationFragment.this).track(CardEvent.CARD_SCAN_PRESSED);
                }

                @Override
                public Object invoke(Object obj) {
                    handle(obj);
                    return Unit.INSTANCE;
                }

                public CardScanHandler() {
                    super(1);
                }
            }
            smsEvent.observe(owner, new FunctionObserver(new CardScanHandler()));
        }
        LiveData inProgress = getViewModel().getInProgress();
        if (inProgress != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            final class InProgressHandler extends Lambda implements Function1 {
                public final void handle(Object obj) {
                    // The emitted mode is not used directly; the button state is recomputed from
                    // the current inputs and flags.
                    Boolean bool = (Boolean) obj;
                    AuthorizationFragment.this.updateButtonState(AuthorizationFragment.this.isInputValid());
                }

                @Override
                public Object invoke(Object obj) {
                    handle(obj);
                    return Unit.INSTANCE;
                }

                public InProgressHandler() {
                    super(1);
                }
            }
            inProgress.observe(owner, new FunctionObserver(new InProgressHandler()));
        }
        LiveData successEvent = getViewModel().getSuccessEvent();
        if (successEvent != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            final class SuccessHandler extends Lambda implements Function1 {
                public final void handle(Object obj) {
                    SelvonoSuccess it = (SelvonoSuccess) obj;
                    // Null emissions are ignored, and non-null results go to handleSuccess.
                    if (it != null) {
                        AuthorizationFragment.onSuccess(AuthorizationFragment.this, it);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    handle(obj);
                    return Unit.INSTANCE;
                }

                public SuccessHandler() {
                    super(1);
                }
            }
            successEvent.observe(owner, new FunctionObserver(new SuccessHandler()));
        }
        LiveData keyEvent = getViewModel().getKeyEvent();
        if (keyEvent != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            final class ErrorHandler extends Lambda implements Function1 {
                public final void handle(Object obj) {
                    SelvonoErrorCode code = (SelvonoErrorCode) obj;
                    // Null codes are ignored, and non-null codes go to handleError.
                    if (code != null) {
                        AuthorizationFragment.onError(AuthorizationFragment.this, code);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    handle(obj);
                    return Unit.INSTANCE;
                }

                public ErrorHandler() {
                    super(1);
                }
            }
            keyEvent.observe(owner, new FunctionObserver(new ErrorHandler()));
        }
    }

    @Override
    public void updateButtonState(boolean enable) {
        getBinding().button.setEnabled(enable);
    }

    @Override
    public void showConnectionError() {
        // After the base class shows its connection error, the device is registered again.
        super.showConnectionError();
        getViewModel().registerDevice();
    }

    @Override
    public int getDestinationId() {
        return R.id.authFragment;
    }

    @Override
    public boolean isInputValid() {
        // Phone mode requires a 12-digit number and card mode a 22-digit one. In both modes the
        // result then depends only on the agreement flag, with null counting as false. As a side
        // effect, a complete entry hides the keyboard; in card mode this happens only once
        // getLayoutDone reports true.
        if (Intrinsics.areEqual(getViewModel().getInProgress().getValue(), Boolean.TRUE)) {
            Editable text = getBinding().authNumber.getText();
            if (text == null || !NumberUtils.isTwelveDigitNumber(text.toString())) {
                return false;
            }
            MaskedEditText maskedEditText = getBinding().authNumber;
            Intrinsics.checkNotNullExpressionValue(maskedEditText, "authNumber");
            ViewUtilsKt.hideKeyboard(maskedEditText);
            Boolean accepted = (Boolean) getViewModel().getCardSaved().getValue();
            return accepted != null ? accepted.booleanValue() : false;
        }
        Editable text2 = getBinding().cardView.getCardEditText().getText();
        if (text2 == null || !NumberUtils.isTwentyTwoDigitNumber(text2.toString())) {
            return false;
        }
        if (getBinding().cardView.getCardEditText().getLayoutDone()) {
            ViewUtilsKt.hideKeyboard(getBinding().cardView.getCardEditText());
        }
        Boolean cardAccepted = (Boolean) getViewModel().getCardSaved().getValue();
        return cardAccepted != null ? cardAccepted.booleanValue() : false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public void setupListeners() {
        MaskedEditText maskedEditText = getBinding().authNumber;
        Intrinsics.checkNotNullExpressionValue(maskedEditText, "authNumber");
        // Detaches the text watchers from both inputs; initViews attaches the listeners again.
        removeListeners(maskedEditText);
        removeListeners(getBinding().cardView.getCardEditText());
    }

    @Override
    public void initViews() {
        MaskedEditText maskedEditText = getBinding().authNumber;
        Intrinsics.checkNotNullExpressionValue(maskedEditText, "authNumber");
        addListeners(maskedEditText);
        addListeners(getBinding().cardView.getCardEditText());
    }

    @Override
    public void showSelvonoError(SelvonoError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // When a command is present, SHOW_GET_PHONE_FORM shows the phone dialog only for
        // BARCODE_ERROR. SHOW_LOGIN_FORM shows the message, registers again and tracks the popup
        // close, and any other command just shows the message. Without a command, an
        // INTERNET_CONNECTION code goes to showConnectionError and other codes show the message. A
        // null message shows nothing in every branch.
        if (error.getCmd() != null) {
            Command cmd = error.getCmd();
            if (cmd == Command.SHOW_GET_PHONE_FORM) {
                ErrorMessage message = error.getMessage();
                if ((message != null ? message.getErrorCode() : null) == SelvonoErrorCode.BARCODE_ERROR) {
                    String errorText = getString(R.string.barcode_error);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    showDialog(errorText);
                }
            } else if (cmd == Command.SHOW_LOGIN_FORM) {
                ErrorMessage message3 = error.getMessage();
                if (message3 != null) {
                    BaseErrorFragment.showErrorMessageDefaults(this, message3, null, null, 6, null);
                    getViewModel().registerDevice();
                    getInjected().track(CardEvent.ERRORSESSION_POPUP_CLOSE);
                }
            } else {
                ErrorMessage message4 = error.getMessage();
                if (message4 != null) {
                    BaseErrorFragment.showErrorMessageDefaults(this, message4, null, null, 6, null);
                }
            }
        } else {
            ErrorMessage message5 = error.getMessage();
            if (message5 != null) {
                if (message5.getErrorCode() == SelvonoErrorCode.INTERNET_CONNECTION) {
                    showConnectionError();
                } else {
                    BaseErrorFragment.showErrorMessageDefaults(this, message5, null, null, 6, null);
                }
            }
        }
    }
}
