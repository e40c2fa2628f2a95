/*
 * Shows a status or confirmation message in a dialog whose icon, buttons and follow-up depend on a
 * StatusType, and reports button presses to a CardTracker and to optional listeners. onCreate
 * inflates DialogBinding. showMessage then writes the text, stores the type and calls one show*
 * method, which sets the icon, shows or hides the extras, and sets button labels in bold or normal
 * style. The stored type decides what onConfirm and onCancel do: which tracking event is logged,
 * and whether the ResultListener or the dismiss listener runs. showMessage needs the binding, so
 * it must follow create() or show(), as Companion.show does.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.adapters.BindingAdapters;
import app.adapters.CardEvent;
import app.adapters.CardTracker;
import app.databinding.DialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import ua.torreren.app.R;

/**
 * Implements KoinComponent so that getKoin can serve the lazy CardTracker lookup.
 */
public final class StatusDialog extends Dialog implements KoinComponent {

    /**
     * Static holder for the show helper, reached as StatusDialog.Companion.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Seven kinds of message; showMessage maps each one to its own show* method.
     */
    public enum StatusType {
        SERVER_ERROR,
        CONNECTION_ERROR,
        LOCATION_ERROR,
        RATE,
        PROFILE,
        DELETE_BOUGHT,
        USER_UPDATED
    }

    /**
     * Called only from dismissWithResult, that is, after a confirm on RATE, PROFILE, DELETE_BOUGHT
     * or LOCATION_ERROR.
     */
    public interface ResultListener {
        void onResult(StatusType type);
    }

    /**
     * Resolved from Koin on first use through StatusDialogPresenterProvider; the two nulls passed
     * there are its qualifier and parameters.
     */
    private final Lazy presenter;

    public StatusDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.presenter = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new StatusDialogPresenterProvider(this, null, null));
    }
    /**
     * Stays SERVER_ERROR until showMessage sets it, so if showMessage was never called, onConfirm
     * and onCancel act as they do for a server error.
     */
    private StatusType type = StatusType.SERVER_ERROR;
    private DialogBinding binding;

    private StatusDialog.ResultListener resultListener;

    /**
     * Invoked only by onCancel, after the dialog has been dismissed; onConfirm never calls it.
     */
    private Function0 dismissListener;

    private final CardTracker getPresenter() {
        // Reading presenter.getValue() is what triggers the Koin lookup, on the first logged
        // event.
        return (CardTracker) this.presenter.getValue();
    }

    // Single-button layout: hides the accept part and resets its style
    private final void hideExtras() {
        DialogBinding dialogBinding = this.binding;
        DialogBinding dialogBinding2 = null;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        dialogBinding.dialogExtras.setVisibility(View.GONE);
        DialogBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogBinding2 = dialogBinding3;
        }
        // Typeface style 0 is normal, undoing a bold accept label left by an earlier two-button
        // type.
        dialogBinding2.dialogAccept.setTypeface(null, 0);
    }

    private final void showExtras() {
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        // Shown for the two-button types: LOCATION_ERROR, RATE, PROFILE and DELETE_BOUGHT.
        dialogBinding.dialogExtras.setVisibility(View.VISIBLE);
    }

    /**
     * style is a Typeface style constant, where 1 is bold and 0 is normal; the null typeface
     * leaves the font family to the platform default for that style.
     */
    private final void setButton(TextView button, int textId, int style) {
        button.setText(textId);
        button.setTypeface(null, style);
    }

    /**
     * Single button: hides the extras, shows ic_error and labels the cancel button dialog_close in
     * bold.
     */
    private final void showServerError() {
        hideExtras();
        DialogBinding dialogBinding = this.binding;
        DialogBinding dialogBinding2 = null;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        AppCompatImageView appCompatImageView = dialogBinding.dialogLogo;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dialogLogo");
        BindingAdapters.setImage(appCompatImageView, R.drawable.ic_error);
        DialogBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogBinding2 = dialogBinding3;
        }
        AppCompatTextView appCompatTextView = dialogBinding2.dialogCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "dialogCancel");
        setButton(appCompatTextView, R.string.dialog_close, 1);
    }

    /**
     * Same as showServerError except for the ic_error_wifi icon.
     */
    private final void showConnectionError() {
        hideExtras();
        DialogBinding dialogBinding = this.binding;
        DialogBinding dialogBinding2 = null;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        AppCompatImageView appCompatImageView = dialogBinding.dialogLogo;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dialogLogo");
        BindingAdapters.setImage(appCompatImageView, R.drawable.ic_error_wifi);
        DialogBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogBinding2 = dialogBinding3;
        }
        AppCompatTextView appCompatTextView = dialogBinding2.dialogCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "dialogCancel");
        setButton(appCompatTextView, R.string.dialog_close, 1);
    }

    /**
     * Two buttons with the bold one on the accept side: location_settings in bold, dialog_close in
     * normal weight, and the ic_error_geo icon.
     */
    private final void showLocationError() {
        showExtras();
        DialogBinding dialogBinding = this.binding;
        DialogBinding dialogBinding2 = null;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        AppCompatImageView appCompatImageView = dialogBinding.dialogLogo;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dialogLogo");
        BindingAdapters.setImage(appCompatImageView, R.drawable.ic_error_geo);
        DialogBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding3 = null;
        }
        AppCompatTextView appCompatTextView = dialogBinding3.dialogAccept;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "dialogAccept");
        setButton(appCompatTextView, R.string.location_settings, 1);
        DialogBinding dialogBinding4 = this.binding;
        if (dialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogBinding2 = dialogBinding4;
        }
        AppCompatTextView appCompatTextView2 = dialogBinding2.dialogCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "dialogCancel");
        setButton(appCompatTextView2, R.string.dialog_close, 0);
    }

    /**
     * Like showLocationError but with ic_rating, rate_app in bold and dialog_later in normal
     * weight.
     */
    private final void showRateApp() {
        showExtras();
        DialogBinding dialogBinding = this.binding;
        DialogBinding dialogBinding2 = null;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        AppCompatImageView appCompatImageView = dialogBinding.dialogLogo;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dialogLogo");
        BindingAdapters.setImage(appCompatImageView, R.drawable.ic_rating);
        DialogBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding3 = null;
        }
        AppCompatTextView appCompatTextView = dialogBinding3.dialogAccept;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "dialogAccept");
        setButton(appCompatTextView, R.string.rate_app, 1);
        DialogBinding dialogBinding4 = this.binding;
        if (dialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogBinding2 = dialogBinding4;
        }
        AppCompatTextView appCompatTextView2 = dialogBinding2.dialogCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "dialogCancel");
        setButton(appCompatTextView2, R.string.dialog_later, 0);
    }

    /**
     * Two buttons with the bold one on the cancel side: dialog_accept in normal weight,
     * dialog_cancel in bold, and the ic_warning icon.
     */
    private final void showProfileLogout() {
        showExtras();
        DialogBinding dialogBinding = this.binding;
        DialogBinding dialogBinding2 = null;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        AppCompatImageView appCompatImageView = dialogBinding.dialogLogo;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dialogLogo");
        BindingAdapters.setImage(appCompatImageView, R.drawable.ic_warning);
        DialogBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding3 = null;
        }
        AppCompatTextView appCompatTextView = dialogBinding3.dialogAccept;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "dialogAccept");
        setButton(appCompatTextView, R.string.dialog_accept, 0);
        DialogBinding dialogBinding4 = this.binding;
        if (dialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogBinding2 = dialogBinding4;
        }
        AppCompatTextView appCompatTextView2 = dialogBinding2.dialogCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "dialogCancel");
        setButton(appCompatTextView2, R.string.dialog_cancel, 1);
    }

    /**
     * Single button like showServerError, but with the ic_warning icon.
     */
    private final void showUserUpdated() {
        hideExtras();
        DialogBinding dialogBinding = this.binding;
        DialogBinding dialogBinding2 = null;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        AppCompatImageView appCompatImageView = dialogBinding.dialogLogo;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dialogLogo");
        BindingAdapters.setImage(appCompatImageView, R.drawable.ic_warning);
        DialogBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogBinding2 = dialogBinding3;
        }
        AppCompatTextView appCompatTextView = dialogBinding2.dialogCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "dialogCancel");
        setButton(appCompatTextView, R.string.dialog_close, 1);
    }

    /**
     * Identical in layout to showProfileLogout; only the stored type differs, and with it the
     * events that are logged.
     */
    private final void showDeleteBoughtConfirm() {
        showExtras();
        DialogBinding dialogBinding = this.binding;
        DialogBinding dialogBinding2 = null;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        AppCompatImageView appCompatImageView = dialogBinding.dialogLogo;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dialogLogo");
        BindingAdapters.setImage(appCompatImageView, R.drawable.ic_warning);
        DialogBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding3 = null;
        }
        AppCompatTextView appCompatTextView = dialogBinding3.dialogAccept;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "dialogAccept");
        setButton(appCompatTextView, R.string.dialog_accept, 0);
        DialogBinding dialogBinding4 = this.binding;
        if (dialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogBinding2 = dialogBinding4;
        }
        AppCompatTextView appCompatTextView2 = dialogBinding2.dialogCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "dialogCancel");
        setButton(appCompatTextView2, R.string.dialog_cancel, 1);
    }

    /**
     * For the four two-button types, the ResultListener is told the type, and every one of them
     * except RATE also logs an event. The single-button types SERVER_ERROR, CONNECTION_ERROR and
     * USER_UPDATED only dismiss, with no result and no dismiss listener.
     */
    public final void onConfirm() {
        switch (this.type) {
        // RATE logs no tracking event; it only reports the result.
        case RATE:
            dismissWithResult();
            return;
        case PROFILE:
            getPresenter().a(CardEvent.POPUP_LOGOUT_YES);
            dismissWithResult();
            return;
        case DELETE_BOUGHT:
            getPresenter().a(CardEvent.POPUP_DELETE_BOUGHT_YES);
            dismissWithResult();
            return;
        case LOCATION_ERROR:
            // LOCATION_ERROR logs WIFI_POPUP_PRESSED, the same event that onCancel logs for
            // CONNECTION_ERROR.
            getPresenter().a(CardEvent.WIFI_POPUP_PRESSED);
            dismissWithResult();
            return;
        default:
            dismiss();
            return;
        }
    }

    /**
     * Logs POPUP_LOGOUT_NO for PROFILE and WIFI_POPUP_PRESSED for CONNECTION_ERROR, and nothing
     * for other types, then dismisses and runs the dismiss listener if one is set. It never
     * notifies the ResultListener, so callers tell a cancel from a confirm by which listener
     * fires.
     */
    public final void onCancel() {
        if (this.type == StatusType.PROFILE) {
            getPresenter().a(CardEvent.POPUP_LOGOUT_NO);
        } else if (this.type == StatusType.CONNECTION_ERROR) {
            getPresenter().a(CardEvent.WIFI_POPUP_PRESSED);
        }
        dismiss();
        Function0 function0 = this.dismissListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Dismisses first and then passes the stored type, so the listener runs with the dialog
     * already dismissed and can tell which confirmation it received.
     */
    private final void dismissWithResult() {
        dismiss();
        StatusDialog.ResultListener resultListener = this.resultListener;
        if (resultListener != null) {
            resultListener.onResult(this.type);
        }
    }

    public static final class Companion {
        /**
         * Public constructor taking a DefaultConstructorMarker, which the static Companion field
         * calls with null; it only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * create() runs onCreate so the binding exists before showMessage uses it; calling
         * showMessage first would throw. The dialog is then shown with the dialog_user_updated
         * text as a USER_UPDATED message.
         */
        public final void show(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            StatusDialog statusDialog = new StatusDialog(context);
            statusDialog.create();
            String string = context.getString(R.string.dialog_user_updated);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            statusDialog.showMessage(string, StatusType.USER_UPDATED);
            statusDialog.show();
        }
    }

    /**
     * Uses KoinComponent's default implementation, which returns the Koin instance of the default
     * context.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Example: showMessage(text, PROFILE) sets the message, stores PROFILE and runs
     * showProfileLogout, so a later onConfirm logs POPUP_LOGOUT_YES and reports PROFILE to the
     * ResultListener. Calling it again on the same dialog restyles it, since each show* method
     * sets the visibility of the extras and the labels it shows.
     */
    public final void showMessage(String text, StatusType type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        dialogBinding.dialogMessage.setText(text);
        this.type = type;
        switch (type) {
        case SERVER_ERROR:
            showServerError();
            return;
        case CONNECTION_ERROR:
            showConnectionError();
            return;
        case LOCATION_ERROR:
            showLocationError();
            return;
        case RATE:
            showRateApp();
            return;
        case PROFILE:
            showProfileLogout();
            return;
        case DELETE_BOUGHT:
            showDeleteBoughtConfirm();
            return;
        case USER_UPDATED:
            showUserUpdated();
            return;
        default:
            return;
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public final void setResultListener(StatusDialog.ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.resultListener = listener;
    }

    /**
     * Takes a Kotlin no-argument function; onCancel calls invoke() on it and ignores the result.
     */
    public final void setDismissListener(Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.dismissListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        // The binding holds this dialog as its dialog model while attached; onDetachedFromWindow
        // sets it to null.
        dialogBinding.setDialogModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBinding inflate = DialogBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        Window window = getWindow();
        // A transparent drawable is set first, then it is replaced by the background_dialog
        // resource.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setBackgroundDrawableResource(R.drawable.background_dialog);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogBinding = null;
        }
        // Clearing the model on detach means a later attach sets it again from onAttachedToWindow.
        dialogBinding.setDialogModel(null);
    }
}
