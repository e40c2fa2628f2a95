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
import app.util.a0_2;
import kotlin.jvm.internal.Intrinsics;
import app.util.n_2;
import p9.s_2;
import ua.torreren.app.R;
import ua.torreren.app.data.model.ErrorMessage;
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode;
import ua.torreren.app.data.network.selvono.model.SelvonoError;

public abstract class BaseErrorFragment<T extends ViewDataBinding> extends BaseViewModelFragment<T, AuthViewModel> implements TextWatcher, TextView.OnEditorActionListener, View.OnFocusChangeListener {

    private StatusDialog errorDialog = null;

    abstract public void setupListeners();
    abstract public void initViews();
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
    protected void setupObservers() {
        LiveData error = ((AuthViewModel) getViewModel()).getErrorEvent();
        if (error != null) {
            // Forwards every non-null error posted by the view model
            final class ErrorCallback extends n_2 implements ca.l_2 {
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
                public Object m(Object value) {
                    handle(value);
                    return s_2.a;
                }
            }
            error.observe(getViewLifecycleOwner(), new FunctionObserver(new ErrorCallback()));
        }
    }

    @Override
    public void M0() {
        super.M0();
        setupListeners();
    }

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
        updateButtonState(isInputValid());
    }

    public void navigateTo(v0.t_2 directions) {
        Intrinsics.checkNotNullParameter(directions, "directions");
        v0.s_2 currentDestination = androidx.navigation.fragment.a_2.a(this).D();

        if (currentDestination != null && currentDestination.E() == getDestinationId()) {
            androidx.navigation.fragment.a_2.a(this).T(directions);
        } else {
            Log2.logger.warn(this,"Unknown to this NavController");
        }
    }

    private void handleErrorCode(SelvonoErrorCode errorCode, String errorText, DialogInterface.OnDismissListener onDismissListener, StatusDialog.StatusType type) {
        switch (errorCode) {
            case TIMEOUT_CLIENT_SHOW_LOGIN_FORM:
            case SID_EXPIRED:
                ((AuthViewModel) getViewModel()).registerDevice();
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
        if (!((AuthViewModel) getViewModel()).isBusy()) {
            ((AuthViewModel) getViewModel()).setBusy(true);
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
        if (this.errorDialog == null) {
            Context context = getContext();
            if (context != null) {
                (this.errorDialog = new StatusDialog(context)).create();
            }
        }
        StatusDialog statusDialog = this.errorDialog;
        if (statusDialog != null) {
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
            statusDialog.showMessage(errorText, type);
            if (!statusDialog.isShowing()) {
                statusDialog.setOnDismissListener(dismissListener);
                statusDialog.show();
            }
        }
    }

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
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) new ActivityProvider(this).e()).getViewModelStore();
        t0.a_2 extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        jc.a_2 scope = rb.a_2.a(this);
        return (AuthViewModel) vb.a_2.b(a0_2.b(AuthViewModel.class), viewModelStore, null, extras, null, scope, null, 4, null);
    }
}
