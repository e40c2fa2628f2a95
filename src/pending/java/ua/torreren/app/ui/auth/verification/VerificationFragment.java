package ua.torreren.app.ui.auth.verification;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import base.BaseAuthFragment;
import base.BaseAuthViewModel;
import databinding.FragmentAuthVerificationBinding;
import dialog.NotMyNumberDialog;
import app.adapters.CardEvent;
import helpers.CommandHandler;
import helpers.UserMapper;
import ua.torreren.app.R;
import ua.torreren.app.data.local.db.entity.UserEntity;
import ua.torreren.app.data.model.ErrorMessage;
import ua.torreren.app.data.model.Sms;
import ua.torreren.app.data.network.selvono.data.enums.Command;
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode;
import ua.torreren.app.data.network.selvono.model.SelvonoError;
import ua.torreren.app.data.network.selvono.model.SelvonoSuccess;
import ua.torreren.app.ui.auth.AuthorizationActivity;
import utils.KeyboardUtils;
import utils.StringUtils;
import verification.VerificationFragmentArgs;
import verification.VerificationViewModel;

public final class VerificationFragment extends BaseAuthFragment<FragmentAuthVerificationBinding> {
	private NotMyNumberDialog notMyNumberDialog;
	private CountDownTimer timer;
	/**
	 * Arguments are read on first getValue call. A fragment created without arguments fails there
	 * with IllegalStateException, not at construction.
	 */
	private final NavArgsLazy<VerificationFragmentArgs> args = new NavArgsLazy<>(
			Reflection.getOrCreateKotlinClass(VerificationFragmentArgs.class), () -> {
				Bundle arguments = getArguments();
				if (arguments == null) {
					throw new IllegalStateException("Fragment " + String.valueOf(this) + " has null arguments");
				}
				return arguments;
			});
	// remaining time of the resend countdown, restored after recreation
	private long timeLeft = 15000L;
	private final Lazy<VerificationViewModel> verificationViewModel;

	public VerificationFragment() {
		// The view model is resolved from this fragment's store and Koin scope on the first
		// getValue call. NONE means no locking is done for that first resolution.
		verificationViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
			ViewModelStore viewModelStore = getViewModelStore();
			CreationExtras extras = getDefaultViewModelCreationExtras();
			Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
			return (VerificationViewModel) GetViewModelKt.resolveViewModel(
					Reflection.getOrCreateKotlinClass(VerificationViewModel.class),
					viewModelStore, null, extras, null, scope, null);
		});
	}

	/**
	 * Restores the enabled 16sp state that startTimer replaces with a disabled 14sp one.
	 */
	private void resetResendText() {
		TextView view = getBinding().resendSmsText;
		view.setText(view.getResources().getText(R.string.verification_sms));
		view.setEnabled(true);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
	}

	private VerificationFragmentArgs getArgs() {
		return args.getValue();
	}

	private VerificationViewModel getVerificationViewModel() {
		return verificationViewModel.getValue();
	}

	private void cancelTimer() {
		// The timer is null until onViewCreated has called createTimer.
		CountDownTimer timer = this.timer;
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * Nothing starts if createTimer has not run yet, so it must come first.
	 */
	private void startTimer() {
		TextView view = getBinding().resendSmsText;
		view.setEnabled(false);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
		CountDownTimer timer = this.timer;
		if (timer != null) {
			timer.start();
		}
	}

	private void onUserReceived(UserEntity entity, String sid) {
		getAnalytics().logEvent(CardEvent.SMS_START_PRESSED);
		// State is cleared before the user is saved.
		BaseAuthViewModel viewModel = (BaseAuthViewModel) getViewModel();
		viewModel.clearState();
		entity.setFirstName(StringUtils.capitalize(entity.getFirstName()));
		entity.setLastName(StringUtils.capitalize(entity.getLastName()));
		// A missing sid is stored as an empty string, never null.
		entity.setSid(sid == null ? "" : sid);
		viewModel.saveUser(entity);
		// Registration goes on to the congratulations screen with the card number. Login instead
		// notifies the host, which is cast to AuthorizationActivity.
		if (getArgs().isRegistration()) {
			navigate(VerificationFragmentDirections.Companion.actionVerificationFragmentToCongratulationsFragment(entity.getCardNumber()));
		} else {
			AuthorizationActivity activity = (AuthorizationActivity) getActivity();
			if (activity != null) {
				activity.onAuthorized();
			}
		}
	}

	private void verifySms(String code) {
		((BaseAuthViewModel) getViewModel()).verifySms(new Sms(null, code, 1, null));
	}

	private void createTimer(long millis) {
		// The timer ticks once per second. toSeconds truncates, so 14999 ms left shows as 14.
		timer = new CountDownTimer(millis, 1000L) {
			@Override
			public void onFinish() {
				resetResendText();
			}

			@Override
			public void onTick(long millisUntilFinished) {
				// Saved here so onSaveInstanceState can persist the remaining time.
				timeLeft = millisUntilFinished;
				getBinding().resendSmsText
						.setText(W()
						.getString(R.string.verification_retry_sms, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))));
			}
		};
	}

	private void setTitle(String number) {
		String formatted = StringUtils.applyMask(number, "### ### ### ## ##");
		Context context = getActivity();
		// The title is left unset while the fragment has no activity.
		if (context != null) {
			Context applicationContext = context.getApplicationContext();
			if (applicationContext != null) {
				TextView view = getBinding().verificationTitle;
				VerificationViewModel viewModel = getVerificationViewModel();
				String title = getString(R.string.auth_verification_title, formatted);
				view.setText(viewModel.buildTitle(applicationContext, title, ma.m_2.J0(formatted), formatted.length()));
			}
		}
	}

	private void handleSuccess(SelvonoSuccess success) {
		Command cmd = success.getCmd();
		switch (cmd) {
			case REDIRECT: {
				JsonElement data = success.getData();
				// Only a JsonObject payload carries a user. Any other REDIRECT payload is ignored.
				if (data != null && data instanceof JsonObject) {
					onUserReceived(UserMapper.fromJson((JsonObject) data), success.getSid());
				}
				break;
			}
			default:
				// Every other command is delegated by its value.
				CommandHandler.INSTANCE.handle(this, success.getCmd().getValue());
				break;
		}
	}

	public void onSubmitClicked() {
		Editable text = getBinding().verificationSmsNumber.getText();
		// This does not check the length. isInputValid enforces the 4-character rule.
		if (text != null) {
			verifySms(text.toString());
		}
	}

	public final void clearInputFocus() {
		getBinding().focusView.requestFocus();
	}

	public final void onNotMyNumberClicked() {
		// The dialog is built once and reused. Without a context, nothing is created or shown.
		if (this.notMyNumberDialog == null) {
			Context context = getContext();
			if (context != null) {
				(this.notMyNumberDialog = new NotMyNumberDialog(context, null, 2, null)).create();
			}
		}
		Dialog dialog = this.notMyNumberDialog;
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
		// Logged on every click, even when no dialog could be shown.
		getAnalytics().logEvent(CardEvent.SMS_NOTMYNUMBER_PRESSED);
	}

	public final void onResendSmsClicked() {
		((BaseAuthViewModel) getViewModel()).resendSms();
		getAnalytics().logEvent(CardEvent.SMS_RECEIVE_PRESSED);
	}

	@Override
	public void M0() {
		super.M0();
		// The timer is stopped here. onViewCreated builds a new one from timeLeft.
		cancelTimer();
	}

	@Override
	public void V0() {
		super.V0();
		// Pairs with setFragment(this) in a1.
		getBinding().setFragment(null);
	}

	@Override
	public void a1() {
		super.a1();
		getBinding().setFragment(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key must match the one read in onViewCreated.
		outState.putLong("key_timer", timeLeft);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// With no saved state, the default 15000 ms is kept.
		if (bundle != null) {
			timeLeft = bundle.getLong("key_timer");
		}
		setTitle(getArgs().getNumber());
		if (getArgs().isOptionalBlockVisible()) {
			getBinding().optionalBlock.setVisibility(View.VISIBLE);
		} else {
			getBinding().optionalBlock.setVisibility(View.GONE);
		}
		// Creation must precede startTimer, or startTimer finds no timer.
		createTimer(timeLeft);
		startTimer();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_auth_verification;
	}

	@Override
	protected void observeData() {
		super.observeData();
		LiveData data = ((BaseAuthViewModel) getViewModel()).getSuccess();
		if (data != null) {
			// Tied to the view lifecycle, so delivery stops once the view is destroyed. Null
			// values are skipped.
			data.observe(getViewLifecycleOwner(), o -> {
				SelvonoSuccess success = (SelvonoSuccess) o;
				if (success != null) {
					handleSuccess(success);
				}
			});
		}
	}

	@Override
	public void setSubmitEnabled(boolean enabled) {
		getBinding().confirmButton.setEnabled(enabled);
	}

	@Override
	public int getFragmentId() {
		return R.id.verificationFragment;
	}

	@Override
	public boolean isInputValid() {
		CharSequence text = getBinding().verificationSmsNumber.getText();
		boolean valid = true;
		// the SMS code consists of 4 digits
		if (text != null && text.length() == 4) {
			AppCompatEditText input = getBinding().verificationSmsNumber;
			KeyboardUtils.hideKeyboard(input);
		} else {
			valid = false;
		}
		return valid;
	}

	@Override
	public void removeListeners() {
		AppCompatEditText text = getBinding().verificationSmsNumber;
		text.removeTextChangedListener(this);
		text.setOnFocusChangeListener(null);
	}

	@Override
	public void addListeners() {
		AppCompatEditText text = getBinding().verificationSmsNumber;
		text.addTextChangedListener(this);
		text.setOnEditorActionListener(this);
		text.setOnFocusChangeListener(this);
	}

	@Override
	public void onSelvonoError(SelvonoError error) {
		// With no command, a plain dialog is shown. SHOW_LOGIN_FORM closes back to the previous
		// screen. Any other command only logs when the SMS code was wrong. A null message shows
		// nothing.
		if (error.getCmd() != null) {
			Command cmd = error.getCmd();
			if (cmd == Command.SHOW_LOGIN_FORM) {
				ErrorMessage message = error.getMessage();
				if (message != null) {
					BaseAuthFragment.showErrorDialog(this, message, dialog -> {
						ComponentActivity activity = getActivity();
						if (activity != null) {
							activity.onBackPressed();
						}
						getAnalytics().logEvent(CardEvent.ERRORSESSION_POPUP_CLOSE);
					}, null, 4, null);
				}
			} else {
				ErrorMessage message = error.getMessage();
				if (message != null) {
					BaseAuthFragment.showErrorDialog(this, message, dialog -> {
						if (message.getErrorCode() == SelvonoErrorCode.WRONG_SMS_PASSWORD) {
							getAnalytics().logEvent(CardEvent.CODEINCORRECT_POPUP_CLOSE);
						}
					}, null, 4, null);
				}
			}
		} else {
			ErrorMessage message = error.getMessage();
			if (message != null) {
				BaseAuthFragment.showErrorDialog(this, message, null, null, 6, null);
			}
		}
	}
}
