/*
 * Base class for auth screens that use a data-bound layout and an AuthViewModel built from the
 * host activity's store. Error events from the view model go to the subclass's showSelvonoError.
 * Each text change re-checks isInputValid to set the button state, and a field that loses focus
 * hides the keyboard. Error messages end in one of three ways: device re-registration, a
 * connection dialog, or a single reused StatusDialog. Subclasses supply the views, listeners,
 * destination id and validation. navigateTo only navigates while the controller's current
 * destination is this screen.
 */
package app.auth2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapters.Log2;
import app.dialogs.StatusDialog;
import app.ui.BaseViewModelFragment;
import app.ui.FunctionObserver;
import app.util2.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ViewModelSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import ua.torreren.app.R;
import ua.torreren.app.data.model.ErrorMessage;
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode;
import ua.torreren.app.data.network.selvono.model.SelvonoError;

public abstract class BaseErrorFragment<T extends ViewDataBinding> extends BaseViewModelFragment<T, AuthViewModel> implements TextWatcher, TextView.OnEditorActionListener, View.OnFocusChangeListener {

    /**
     * Created lazily on the first error and reused for every later one, so repeated errors update
     * one dialog instead of stacking windows. It stays null while the fragment has no context.
     */
    private StatusDialog errorDialog = null;

    abstract public void setupListeners();
    abstract public void initViews();
    /**
     * Nav graph id of this screen, which navigateTo compares with the controller's current
     * destination.
     */
    abstract public int getDestinationId();

    abstract public boolean isInputValid();

    abstract public void updateButtonState(boolean isEnabled);
    abstract public void showSelvonoError(SelvonoError error);

    @Override public void afterTextChanged(Editable editable) {}
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public Integer getVariableId() {
        return 17;
    }

    @Override
    protected void onViewReady() {
        // A null event source means nothing is observed. The observer is bound to the view
        // lifecycle owner, so it stops with the view rather than with the fragment.
        LiveData error = getViewModel().getErrorEvent();
        if (error != null) {
            // Forwards every non-null error posted by the view model
            final class ErrorCallback extends Lambda implements Function1 {
                public ErrorCallback() {
                    super(1);
                }

                public final void handle(Object value) {
                    SelvonoError selvonoError = (SelvonoError) value;
                    if (selvonoError != null) {
                        showSelvonoError(selvonoError);
                    }
                }

                @Override
                public Object invoke(Object value) {
                    handle(value);
                    return Unit.INSTANCE;
                }
            }
            error.observe(getViewLifecycleOwner(), new FunctionObserver(new ErrorCallback()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setupListeners();
    }

    /**
     * Returning false leaves the editor action unconsumed, so the platform's default handling
     * still runs.
     */
    @Override public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }

    @Override public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus && v != null) {
            ViewUtilsKt.hideKeyboard(v);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke in a watched field and re-derives the button state from a full
        // validation. For example, typing the last required character flips the button to enabled.
        updateButtonState(isInputValid());
    }

    public void navigateTo(NavDirections directions) {
        Intrinsics.checkNotNullParameter(directions, "directions");
        // The destination guard matters because navigate throws when the action is unknown from
        // the current destination. Without it, a second call made after the first navigation
        // already left this screen, for example from a double tap, would throw instead of being
        // logged.
        NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();

        if (currentDestination != null && currentDestination.getId() == getDestinationId()) {
            NavHostFragment.findNavController(this).navigate(directions);
        } else {
            Log2.logger.warn(this,"Unknown to this NavController");
        }
    }

    /**
     * Session codes only trigger registerDevice and show no dialog. INTERNET_CONNECTION ignores
     * the given text, listener and type. errorCode must not be null, because switching on a null
     * enum throws NullPointerException.
     */
    private void handleErrorCode(SelvonoErrorCode errorCode, String errorText, DialogInterface.OnDismissListener onDismissListener, StatusDialog.StatusType type) {
        switch (errorCode) {
            case TIMEOUT_CLIENT_SHOW_LOGIN_FORM:
            case SID_EXPIRED:
                getViewModel().registerDevice();
                break;
            case INTERNET_CONNECTION:
                showConnectionError();
                break;
            default:
                showErrorDialog(errorText, onDismissListener, errorCode, type);
                break;
        }
    }

    public void showConnectionError() {
        // The busy flag lets only the first connection error open a dialog; later calls do nothing
        // while the view model stays busy.
        if (!getViewModel().isBusy()) {
            getViewModel().setBusy(true);
            String errorMessage = getString(R.string.error_connection);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            showErrorDialog(errorMessage, null, null, StatusDialog.StatusType.CONNECTION_ERROR);
        }
    }

    public final void showErrorMessage(ErrorMessage error, DialogInterface.OnDismissListener onDismissListener, StatusDialog.StatusType type) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(type, "type");
        handleErrorCode(error.getErrorCode(), error.getErrorText(), onDismissListener, type);
    }


    protected final void showErrorDialog(String errorText, DialogInterface.OnDismissListener dismissListener, SelvonoErrorCode errorCode, StatusDialog.StatusType type) {
        Intrinsics.checkNotNullParameter(errorText, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        // With no context, no dialog is created and the whole call does nothing; a later call
        // tries again.
        if (this.errorDialog == null) {
            Context context = getContext();
            if (context != null) {
                (this.errorDialog = new StatusDialog(context)).create();
            }
        }
        StatusDialog statusDialog = this.errorDialog;
        if (statusDialog != null) {
            // Only LOGIN_INVALID swaps the text for a localized string. A null code and every
            // other code keep errorText.
            if (errorCode != null) {
                switch (errorCode) {
                    case LOGIN_INVALID:
                        errorText = getString(R.string.selvono_error_login);
                        Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                        break;
                    default:
                        break;
                }
            }
            // The message is always replaced, even on a visible dialog. The listener is set only
            // when the dialog is not showing, so a visible dialog keeps the dismiss listener from
            // its first show.
            statusDialog.showMessage(errorText, type);
            if (!statusDialog.isShowing()) {
                statusDialog.setOnDismissListener(dismissListener);
                statusDialog.show();
            }
        }
    }

    /**
     * Fills defaults from the mask: bit 2 gives a null listener and bit 4 gives SERVER_ERROR. For
     * example, mask 6 passes only the error. A non-null obj throws.
     */
    public static void showErrorMessageDefaults(BaseErrorFragment baseErrorFragment, ErrorMessage errorMessage, DialogInterface.OnDismissListener dismissListener, StatusDialog.StatusType type, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: parseErrorCode");
        }
        if ((i & 2) != 0) {
            dismissListener = null;
        }
        if ((i & 4) != 0) {
            type = StatusDialog.StatusType.SERVER_ERROR;
        }
        baseErrorFragment.showErrorMessage(errorMessage, dismissListener, type);
    }

    /**
     * Mask bits 2, 4 and 8 default the listener, code and type. For example, mask 14 keeps only
     * the text and gives a null listener, a null code and SERVER_ERROR.
     */
    public static void showErrorDialogDefaults(BaseErrorFragment baseErrorFragment, String string, DialogInterface.OnDismissListener dismissListener, SelvonoErrorCode errorCode, StatusDialog.StatusType type, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showErrorDialog");
        }
        if ((i & 2) != 0) {
            dismissListener = null;
        }
        if ((i & 4) != 0) {
            errorCode = null;
        }
        if ((i & 8) != 0) {
            type = StatusDialog.StatusType.SERVER_ERROR;
        }
        baseErrorFragment.showErrorDialog(string, dismissListener, errorCode, type);
    }

    @Override
    public AuthViewModel createViewModel() {
        // Passes the host activity's ViewModelStore, not the fragment's own store, together with
        // the fragment's creation extras and Koin scope.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) new ActivityProvider(this).invoke()).getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        return (AuthViewModel) ViewModelSupport.createViewModelDefaults$default(Reflection.getOrCreateKotlinClass(AuthViewModel.class), viewModelStore, null, extras, null, scope, null, 4, null);
    }
}
