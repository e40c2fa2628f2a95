/*
 * Runs the SMS code step of authorization. On view creation it shows the masked phone number as a
 * title and starts a countdown that keeps the resend label disabled. The remaining time is saved
 * to the instance state so the countdown continues after recreation. Submitting sends the typed
 * code as Sms(SUBMIT, code) through the shared view model. Success events with a REDIRECT command
 * and a JSON object payload become a saved user, followed by navigation to the congratulations
 * screen or the main screen; other commands go to CommandHandler, and errors are shown as dialogs
 * with per-command dismiss actions.
 */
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

import app.auth2.AuthViewModel;
import app.auth2.BaseErrorFragment;
import app.databinding.VerificationBinding;
import kotlin.text.StringsKt;
import ua.torreren.app.data.network.selvono.data.enums.Action;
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
import app.adapters.KeyboardUtils;
import utils.StringUtils;
import verification.VerificationFragmentArgs;
import verification.VerificationViewModel;

public final class VerificationFragment extends BaseErrorFragment<VerificationBinding> {
	private NotMyNumberDialog notMyNumberDialog;
	private CountDownTimer timer;
	/**
	 * Arguments are read lazily from the fragment's Bundle; if the fragment was created without
	 * arguments, the first getArgs() call throws IllegalStateException.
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
		// NONE mode skips locking, so the first access must come from one thread. Koin resolves
		// the model from this fragment's ViewModelStore and scope, so the same instance is
		// returned across configuration changes.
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
	 * Called from the timer's onFinish to turn the label back into an enabled 16sp resend prompt.
	 */
	private void resetResendText() {
		TextView view = getBinding().resendText;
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
		CountDownTimer timer = this.timer;
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * Only starts a timer that already exists, so createTimer must run first; otherwise the label
	 * is disabled and shrunk to 14sp with no countdown to re-enable it.
	 */
	private void startTimer() {
		TextView view = getBinding().resendText;
		view.setEnabled(false);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
		CountDownTimer timer = this.timer;
		if (timer != null) {
			timer.start();
		}
	}

	/**
	 * Reached only from a REDIRECT success. Detaches the shared AuthViewModel before saving,
	 * capitalizes both names and stores the session id, then chooses the destination from the
	 * registration flag.
	 */
	private void onUserReceived(UserEntity entity, String sid) {
		getAnalytics().logEvent(CardEvent.SMS_START_PRESSED);
		AuthViewModel viewModel = (AuthViewModel) getViewModel();
		viewModel.detachView();
		entity.setFirstName(StringUtils.capitalize(entity.getFirstName()));
		entity.setLastName(StringUtils.capitalize(entity.getLastName()));
		// A missing sid is stored as an empty string, never null.
		entity.setSid(sid == null ? "" : sid);
		viewModel.saveUser(entity);
		if (getArgs().isRegistration()) {
			navigateTo(VerificationFragmentDirections.Companion.actionVerificationFragmentToCongratulationsFragment(entity.getCardNumber()));
		} else {
			AuthorizationActivity activity = (AuthorizationActivity) getActivity();
			if (activity != null) {
				activity.openMainScreen();
			}
		}
	}

	private void verifySms(String code) {
		getViewModel().submitSms(new Sms(Action.SUBMIT, code));
	}

	/**
	 * Ticks once per second. toSeconds truncates, so 14500 ms remaining is shown as 14; each tick
	 * also records the remaining time in timeLeft for onSaveInstanceState.
	 */
	private void createTimer(long millis) {
		timer = new CountDownTimer(millis, 1000L) {
			@Override
			public void onFinish() {
				resetResendText();
			}

			@Override
			public void onTick(long millisUntilFinished) {
				timeLeft = millisUntilFinished;
				getBinding().resendText
						.setText(getResources()
						.getString(R.string.verification_retry_sms, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))));
			}
		};
	}

	private void setTitle(String number) {
		// The mask has 12 placeholders grouped 3-3-3-2-2.
		String formatted = StringUtils.applyMask(number, "### ### ### ## ##");
		Context context = getActivity();
		// The title is only built while an activity is attached. buildTitle gets the full title
		// text, the trimmed masked number and the untrimmed length.
		if (context != null) {
			Context applicationContext = context.getApplicationContext();
			if (applicationContext != null) {
				TextView view = getBinding().timerText;
				VerificationViewModel viewModel = getVerificationViewModel();
				String title = getString(R.string.auth_verification_title, formatted);
				view.setText(viewModel.buildTitle(applicationContext, title, StringsKt.trim((CharSequence) formatted), formatted.length()));
			}
		}
	}

	private void handleSuccess(SelvonoSuccess success) {
		Command cmd = success.getCmd();
		switch (cmd) {
			case REDIRECT: {
				JsonElement data = success.getData();
				// Only object payloads can be mapped to a user; any other REDIRECT payload is
				// ignored without navigating.
				if (data != null && data instanceof JsonObject) {
					onUserReceived(UserMapper.fromJson((JsonObject) data), success.getSid());
				}
				break;
			}
			default:
				// Every command other than REDIRECT is passed on by its string value.
				CommandHandler.INSTANCE.handle(this, success.getCmd().getValue());
				break;
		}
	}

	public void submitSmsCode() {
		Editable text = getBinding().codeEditText.getText();
		// A null Editable sends nothing; an empty one still submits an empty code.
		if (text != null) {
			verifySms(text.toString());
		}
	}

	public final void focusSmsInput() {
		getBinding().contentLayout.requestFocus();
	}

	public final void showNotMyNumberDialog() {
		// The dialog is built once per fragment instance and reused. It is shown only when it is
		// not already visible, and the analytics event is logged even when no context was
		// available to build it.
		if (this.notMyNumberDialog == null) {
			Context context = getContext();
			if (context != null) {
				(this.notMyNumberDialog = new NotMyNumberDialog(context)).create();
			}
		}
		Dialog dialog = this.notMyNumberDialog;
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
		getAnalytics().logEvent(CardEvent.SMS_NOTMYNUMBER_PRESSED);
	}

	public final void requestSmsReceive() {
		getViewModel().requestSms();
		getAnalytics().logEvent(CardEvent.SMS_RECEIVE_PRESSED);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops the countdown so onTick and onFinish don't touch the binding after the view is
		// gone.
		cancelTimer();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with setFragment(this) in onResume.
		getBinding().setFragment(null);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The binding holds a fragment reference only between onResume and onPause.
		getBinding().setFragment(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under "key_timer" and read back in onViewCreated.
		outState.putLong("key_timer", timeLeft);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		if (bundle != null) {
			// Restored before createTimer, so a recreated screen counts down from the saved
			// remainder instead of 15 seconds.
			timeLeft = bundle.getLong("key_timer");
		}
		setTitle(getArgs().getNumber());
		if (getArgs().isOptionalBlockVisible()) {
			getBinding().subtitleText.setVisibility(View.VISIBLE);
		} else {
			getBinding().subtitleText.setVisibility(View.GONE);
		}
		createTimer(timeLeft);
		startTimer();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_auth_verification;
	}

	@Override
	protected void onViewReady() {
		super.onViewReady();
		// Observing with the view lifecycle owner stops delivery once the view is destroyed. Null
		// events are skipped.
		LiveData data = getViewModel().getSuccessEvent();
		if (data != null) {
			data.observe(getViewLifecycleOwner(), o -> {
				SelvonoSuccess success = (SelvonoSuccess) o;
				if (success != null) {
					handleSuccess(success);
				}
			});
		}
	}

	@Override
	public void updateButtonState(boolean enabled) {
		getBinding().submitButton.setEnabled(enabled);
	}

	@Override
	public int getDestinationId() {
		return R.id.verificationFragment;
	}

	@Override
	public boolean isInputValid() {
		CharSequence text = getBinding().codeEditText.getText();
		boolean valid = true;
		// the SMS code consists of 4 digits
		if (text != null && text.length() == 4) {
			AppCompatEditText input = getBinding().codeEditText;
			// Hiding the keyboard is a side effect of a successful check; null text or any length
			// other than 4 is invalid.
			KeyboardUtils.hideKeyboard(input);
		} else {
			valid = false;
		}
		return valid;
	}

	@Override
	public void setupListeners() {
		AppCompatEditText text = getBinding().codeEditText;
		// Detaches this fragment as text watcher and focus listener from the code field; the
		// editor action listener added in initViews stays attached.
		text.removeTextChangedListener(this);
		text.setOnFocusChangeListener(null);
	}

	@Override
	public void initViews() {
		AppCompatEditText text = getBinding().codeEditText;
		// The fragment itself serves as text watcher, editor-action listener and focus listener
		// for the code field.
		text.addTextChangedListener(this);
		text.setOnEditorActionListener(this);
		text.setOnFocusChangeListener(this);
	}

	@Override
	public void showSelvonoError(SelvonoError error) {
		// With SHOW_LOGIN_FORM, closing the dialog leaves the screen through the back action. With
		// any other command, closing only logs analytics for a wrong SMS code. Without a command,
		// no dismiss callback is passed. In every branch, a null message shows nothing.
		if (error.getCmd() != null) {
			Command cmd = error.getCmd();
			if (cmd == Command.SHOW_LOGIN_FORM) {
				ErrorMessage message = error.getMessage();
				if (message != null) {
					BaseErrorFragment.showErrorMessageDefaults(this, message, dialog -> {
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
					BaseErrorFragment.showErrorMessageDefaults(this, message, dialog -> {
						if (message.getErrorCode() == SelvonoErrorCode.WRONG_SMS_PASSWORD) {
							getAnalytics().logEvent(CardEvent.CODEINCORRECT_POPUP_CLOSE);
						}
					}, null, 4, null);
				}
			}
		} else {
			ErrorMessage message = error.getMessage();
			if (message != null) {
				BaseErrorFragment.showErrorMessageDefaults(this, message, null, null, 6, null);
			}
		}
	}
}
