/*
 * Runs the registration form screen: it restores the user from saved state, caps the birth-date
 * picker at eighteen years before today and filters the two name fields. The fragment registers
 * itself as text watcher on four inputs in initViews and unregisters in setupListeners, and it is
 * attached to the binding only between onResume and onPause. submitUserData runs the full
 * validation before asking the view model to submit. The view model's success event reaches
 * handleSuccess through SelvonoSuccessObserver, and a SHOW_SMS_FORM answer carrying a JSON object
 * leads to the verification screen with the parsed phone number. Server errors are shown as
 * dialogs by showSelvonoError.
 */
package ua.torreren.app.ui.auth.registration;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.adapters.CardEvent;
import utils.SmsResponseParser;
import app.adapters.Log2;

import app.auth2.AuthViewModel;
import app.auth2.BaseErrorFragment;

import app.databinding.RegistrationBinding;

import app.ui.FunctionObserver;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import filter.TextInputFilter;

import ua.torreren.app.R;
import ua.torreren.app.data.model.ErrorMessage;
import ua.torreren.app.data.model.User;
import ua.torreren.app.data.network.selvono.data.enums.Command;
import ua.torreren.app.data.network.selvono.model.SelvonoError;
import ua.torreren.app.data.network.selvono.model.SelvonoSuccess;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Fragment that displays the registration form.
 *
 * <p>This fragment collects personal information from the user, validates the input fields and
 * submits the data via the {@link AuthViewModel}.
 *
 * <p>Key features:
 *
 * <ul>
 *   <li>Uses {@link AuthViewModel} for state management and API communication.
 *   <li>Applies a {@link TextInputFilter} to the last and first name fields.
 *   <li>Provides a {@link DatePickerDialog} to select the date of birth, restricted to users 18 or
 *       older.
 *   <li>Performs client-side validation for required fields and email format.
 *   <li>When the server asks for the SMS form, navigates to the verification screen with the
 *       returned phone number.
 *   <li>On failure, receives an error message via a {@link SelvonoError} and displays it to the
 *       user.
 * </ul>
 */
public final class RegistrationFragment
        extends BaseErrorFragment<RegistrationBinding> implements DatePickerDialog.OnDateSetListener {
    public static final Companion companion = new Companion(null);

    /**
     * Built once in onViewCreated, and only when a context exists; showDatePicker reuses this same
     * dialog each time.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Shared by onViewCreated, which sets it to the age cap, and onDateSet, which overwrites it
     * with the chosen date.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final TextInputFilter inputFilter = new TextInputFilter();

    private final void removeWatchers(TextView textView) {
        textView.removeTextChangedListener(this);
    }

    private final void addWatchers(TextView textView) {
        textView.addTextChangedListener(this);
    }

    /**
     * Runs when the login-form error dialog closes: the activity goes back from this screen if the
     * fragment is still attached, and the close event is logged either way.
     */
    private static final void onErrorDialogDismissed(RegistrationFragment registrationFragment, DialogInterface dialogInterface) {
        ComponentActivity activity = registrationFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        registrationFragment.getInjected().log(CardEvent.ERRORSESSION_POPUP_CLOSE);
    }

    public final void showDatePicker() {
        DatePickerDialog datePickerDialog = this.datePickerDialog;
        datePickerDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here and set again in onResume, so the binding refers to this fragment only between
        // those two calls.
        getBinding().setFragment(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().setFragment(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under "key_user". onViewCreated reads the same key back into the view model, so both keys
        // must stay identical.
        bundle.putParcelable("key_user", getViewModel().getUser());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = getContext();
        if (context != null) {
            Calendar calendar = this.calendar;
            // Count back from the current date: latest allowed birth date is 18 years ago
            calendar.setTimeInMillis(System.currentTimeMillis());
            // If today is day D of month M in year Y, the calendar now holds day D of month M in
            // year Y minus 18. Fields 1, 2 and 5 below are Calendar.YEAR, MONTH and DAY_OF_MONTH,
            // so the dialog opens on that date.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 18);
            this.datePickerDialog = new DatePickerDialog(context, R.style.Dialog_DatePickerStyle, this, this.calendar.get(1), this.calendar.get(2), this.calendar.get(5));
            DatePickerDialog datePickerDialog = this.datePickerDialog;
            DatePicker datePicker = datePickerDialog.getDatePicker();
            // Later dates cannot be picked, so any chosen birth date is at least eighteen years
            // back from the moment the dialog was built.
            datePicker.setMaxDate(this.calendar.getTimeInMillis());
            datePickerDialog.create();
        }
        if (bundle != null) {
            // API 33 added the typed getParcelable overload, while older releases only have the
            // untyped one. A missing or null value leaves the view model's user untouched.
            User user = Build.VERSION.SDK_INT >= 33 ? (User) bundle.getParcelable("key_user", User.class) : bundle.getParcelable("key_user");
            if (user != null) {
                getViewModel().setUser(user);
            }
        }
        RegistrationBinding binding = getBinding();
        TextInputFilter textInputFilter = this.inputFilter;
        // Both name fields share one filter instance, so a change to its rules applies to both.
        binding.thirdInput.setFilters(new TextInputFilter[]{this.inputFilter});
        binding.fourthInput.setFilters(new TextInputFilter[]{textInputFilter});
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_registration;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        LiveData<SelvonoSuccess> successEvent = getViewModel().getSuccessEvent();
        if (successEvent != null) {
            // Bound to the view lifecycle owner, so events stop arriving once the view is
            // destroyed. With no success event the screen never navigates onward.
            successEvent.observe(getViewLifecycleOwner(), new FunctionObserver(new SelvonoSuccessObserver()));
        }
    }

    @Override
    public void updateButtonState(boolean isValid) {
        getBinding().submitButton.setEnabled(isValid);
    }

    @Override
    public int getDestinationId() {
        return R.id.registrationFragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged.
        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, monthOfYear);
        this.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The same date is shown to the user as dd.MM.yyyy but stored on the user as yyyy-MM-dd:
        // day 5 in month index 2 shows as 05.03.yyyy and is stored as yyyy-03-05.
        String format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(this.calendar.getTime());
        getBinding().firstInput.setText(format);
        User user = getViewModel().getUser();
        String format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this.calendar.getTime());
        user.setDateBorn(format2);
        // Re-evaluates the submit button now that the date is filled, then moves focus to
        // secondInput.
        updateButtonState(isInputValid());
        getBinding().secondInput.requestFocus();
    }

    @Override
    public boolean isInputValid() {
        User user = getViewModel().getUser();
        // Only checks that first name, last name, birth date and email are non-empty. This drives
        // the submit button, and submitUserData applies the stricter rules.
        return (user.getFirstName().length() > 0) && (user.getLastName().length() > 0) && (user.getDateBorn().length() > 0) && (user.getEmail().length() > 0);
    }

    public void submitUserData() {
        User user = getViewModel().getUser();
        // Every check runs without returning early, so all failing fields show their errors at
        // once. fourthInput carries the last-name error and thirdInput the first-name error, and
        // each name needs at least two characters.
        boolean valid = true;
        if (user.getLastName().length() < 2) {
            getBinding().fourthInput.setError(getString(R.string.auth_registration_error_short_name, 2));
            valid = false;
        }
        if (user.getFirstName().length() < 2) {
            getBinding().thirdInput.setError(getString(R.string.auth_registration_error_short_name, 2));
            valid = false;
        }
        // Age is judged by the view model, not by the picker cap, and a failure shows a dialog
        // instead of a field error.
        if (!getViewModel().isOfAge()) {
            String message = getString(R.string.adult_error);
            showErrorDialogDefaults(this, message, null, null, null, 14, null);
            valid = false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(user.getEmail()).matches()) {
            getBinding().secondInput.setError(getString(R.string.auth_registration_error_email));
            valid = false;
        }
        if (!valid) {
            return;
        }
        // Reached only when every check passed; the result arrives later through the success event
        // observed in onViewReady.
        getViewModel().submitUser();
        getInjected().log(CardEvent.USERDATA_NEXT_PRESSED);
    }

    @Override
    public void setupListeners() {
        // Detaches this fragment as watcher from the same four inputs that initViews attached it
        // to, in the same order.
        AppCompatEditText appCompatEditText = getBinding().fourthInput;
        removeWatchers(appCompatEditText);
        AppCompatEditText appCompatEditText2 = getBinding().thirdInput;
        removeWatchers(appCompatEditText2);
        AppCompatEditText appCompatEditText3 = getBinding().firstInput;
        removeWatchers(appCompatEditText3);
        AppCompatEditText appCompatEditText4 = getBinding().secondInput;
        removeWatchers(appCompatEditText4);
    }

    @Override
    public void initViews() {
        AppCompatEditText appCompatEditText = getBinding().fourthInput;
        addWatchers(appCompatEditText);
        AppCompatEditText appCompatEditText2 = getBinding().thirdInput;
        addWatchers(appCompatEditText2);
        AppCompatEditText appCompatEditText3 = getBinding().firstInput;
        addWatchers(appCompatEditText3);
        AppCompatEditText appCompatEditText4 = getBinding().secondInput;
        addWatchers(appCompatEditText4);
    }

    @Override
    public void showSelvonoError(SelvonoError selvonoError) {
        // There are three outcomes. SHOW_LOGIN_FORM with a message gets a dialog whose dismissal
        // leaves the screen, any other command or no command gets a plain dialog, and a null
        // message shows nothing.
        if (selvonoError.getCmd() != null) {
            if (selvonoError.getCmd() == Command.SHOW_LOGIN_FORM) {
                ErrorMessage message = selvonoError.getMessage();
                if (message != null) {
                    // Closing this dialog leaves the registration screen
                    showErrorMessageDefaults(this, message, dialogInterface -> onErrorDialogDismissed(this, dialogInterface), null, 4, null);
                    return;
                }
                return;
            }
            ErrorMessage message2 = selvonoError.getMessage();
            if (message2 != null) {
                showErrorMessageDefaults(this, message2, null, null, 6, null);
                return;
            }
            return;
        }
        ErrorMessage message3 = selvonoError.getMessage();
        if (message3 != null) {
            showErrorMessageDefaults(this, message3, null, null, 6, null);
        }
    }

    private final void handleSuccess(SelvonoSuccess selvonoSuccess) {
        Command cmd = selvonoSuccess.getCmd();
        // Only SHOW_SMS_FORM leads anywhere; any other command is logged by its value and
        // otherwise ignored.
        switch (cmd) {
            case SHOW_SMS_FORM:
                JsonElement data = selvonoSuccess.getData();
                // Data that is missing or not a JSON object, such as an array, is dropped without
                // navigating.
                if (data != null && (data instanceof JsonObject)) {
                    navigateToVerification(SmsResponseParser.parseSmsData((JsonObject) data).getPhone());
                    return;
                } else {
                    return;
                }
            default:
                Log2.logger.log(this, selvonoSuccess.getCmd().getValue());
                return;
        }
    }

    /**
     * Static bridge that lets the observer reach the private handleSuccess.
     */
    public static final void forwardSuccess(RegistrationFragment registrationFragment, SelvonoSuccess selvonoSuccess) {
        registrationFragment.handleSuccess(selvonoSuccess);
    }

    private final void navigateToVerification(String phoneNumber) {
        // Mask 4 makes the helper reset isCard to false, while isRegistration stays true because
        // bit 2 is not set.
        navigateTo(RegistrationDirections.Companion.toVerification$default(RegistrationDirections.Companion, phoneNumber, true, false, 4, null));
    }

    private final class SelvonoSuccessObserver extends Lambda implements Function1 {
        public SelvonoSuccessObserver() {
            super(1);
        }

        public void onChanged(SelvonoSuccess selvonoSuccess) {
            // Null values emitted by the success event are skipped.
            if (selvonoSuccess != null) {
                RegistrationFragment.forwardSuccess(RegistrationFragment.this, selvonoSuccess);
            }
        }

        @Override
        public Unit invoke(Object obj) {
            // The value is cast before forwarding. Anything that is not a SelvonoSuccess throws
            // ClassCastException.
            onChanged((SelvonoSuccess) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Empty holder with no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
