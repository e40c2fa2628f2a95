/*
 * Shows a contact popup in one of two modes, call or feedback, whose handlers dial a number, open
 * a prepared email or cancel, and then dismiss. onCreate inflates the layout and picks the title
 * from the mode. Attaching to the window hands this dialog to the binding as its view model, and
 * detaching clears it. The binding therefore holds a reference to the dialog only while it is on
 * screen. Events are recorded through a tracker that is resolved lazily.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import app.adapters.CardEvent;
import app.adapters.CardTracker;
import app.adapters.ExternalIntentsKt;
import app.databinding.ChangeDialogBinding;
import org.koin.core.Koin;
import app.di.provider.ProviderHolder;
import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.mp.KoinPlatformTools;

import ua.torreren.app.R;

public final class ContactDialog extends Dialog implements ProviderHolder {
    private ChangeDialogBinding binding;
    private final Type type;
    /**
     * The tracker is resolved on the first getTracker call, not at construction, so the container
     * is not consulted until a handler first records an event.
     */
    private final Lazy tracker$delegate;

    /**
     * The handlers and onCreate branch on ordinals and assume CALL is 0 and FEEDBACK is 1.
     * Reordering changes which branch runs. A new constant would make onEmailClick and onCreate
     * throw NoWhenBranchMatchedException, and onCancelClick would only dismiss.
     */
    public enum Type {
        CALL,
        FEEDBACK;

        private static final EnumEntries<Type> entries = EnumEntriesFactory.enumEntriesOf(values());

        public final boolean isCall() {
            return this == CALL;
        }
    }

    private final CardTracker getTracker() {
        return (CardTracker) this.tracker$delegate.getValue();
    }

    /**
     * Dials the contact_number string in either mode, but records an event only in CALL mode;
     * dismissal comes after both.
     */
    public final void onCallClick() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String string = getContext().getString(R.string.contact_number);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ExternalIntentsKt.dial(context, string);
        if (this.type.isCall()) {
            getTracker().track(CardEvent.CHANGENUMBER_POPUP_CALL);
        }
        dismiss();
    }

    /**
     * Picks the cancel event by mode: CALL records the change-number cancel and FEEDBACK records
     * the feedback cancel.
     */
    public final void onCancelClick() {
        int iOrdinal = this.type.ordinal();
        if (iOrdinal == 0) {
            getTracker().track(CardEvent.CHANGENUMBER_POPUP_CANCEL);
        } else if (iOrdinal == 1) {
            getTracker().track(CardEvent.POPUP_FEEDBACK_CANCEL);
        }
        dismiss();
    }

    /**
     * Builds the body by mode and sends it to the single contact_mail address with the
     * contact_subject subject. Only CALL mode records an event.
     */
    public final void onEmailClick() {
        String string;
        int iOrdinal = this.type.ordinal();
        if (iOrdinal == 0) {
            string = getContext().getString(R.string.contact_text);
        } else {
            if (iOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The feedback template gets three arguments: brand and model joined by a space,
            // "Android " plus the OS release, and a fixed literal. For example, brand acme, model
            // X1 and release 14 give "acme X1" and "Android 14".
            string = getContext().getString(R.string.contact_feedback, Build.BRAND + " " + Build.MODEL, "Android " + Build.VERSION.RELEASE, "1.5.8");
        }
        Intrinsics.checkNotNull(string);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String string2 = getContext().getString(R.string.contact_mail);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getContext().getString(R.string.contact_subject);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        ExternalIntentsKt.sendEmail(context, new String[]{string2}, string3, string);
        if (this.type.isCall()) {
            getTracker().track(CardEvent.CHANGENUMBER_POPUP_EMAIL);
        }
        dismiss();
    }

    @Override
    public Koin getProvider() {
        return ProviderHolder.Defaults.resolveProvider(this);
    }

    /**
     * Relies on onCreate having filled binding first; otherwise the access throws.
     */
    @Override // android.app.Dialog
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ChangeDialogBinding changeDialogBinding = this.binding;
        if (changeDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            changeDialogBinding = null;
        }
        changeDialogBinding.setViewModel(this);
    }

    /**
     * The binding must be set before anything reads it, so it is stored here before the content
     * view is installed and the title is chosen: dialog_change_number for CALL,
     * dialog_change_feedback for FEEDBACK.
     */
    @Override // android.app.Dialog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeDialogBinding changeDialogBindingInflate = ChangeDialogBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(changeDialogBindingInflate, "inflate(...)");
        this.binding = changeDialogBindingInflate;
        if (changeDialogBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            changeDialogBindingInflate = null;
        }
        setContentView(changeDialogBindingInflate.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setBackgroundDrawableResource(R.drawable.background_dialog);
        }
        ChangeDialogBinding changeDialogBinding = this.binding;
        if (changeDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            changeDialogBinding = null;
        }
        TextView textView = changeDialogBinding.titleText;
        String string;
        int iOrdinal = this.type.ordinal();
        if (iOrdinal == 0) {
            string = getContext().getString(R.string.dialog_change_number);
        } else {
            if (iOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            string = getContext().getString(R.string.dialog_change_feedback);
        }
        textView.setText(string);
    }

    @Override // android.app.Dialog
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ChangeDialogBinding changeDialogBinding = this.binding;
        if (changeDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            changeDialogBinding = null;
        }
        changeDialogBinding.setViewModel(null);
    }

    public ContactDialog(Context context, Type type) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        // Uses Koin's default lazy mode, with this dialog as the provider holder and no qualifier
        // or parameters.
        this.tracker$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new TrackerInitializer(this, null, null));
    }

    /**
     * When bit 2 of the mask is set, the passed type is ignored and CALL is used. For example, a
     * mask of 2 always opens the call variant.
     */
    public ContactDialog(Context context, Type type, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i10 & 2) != 0 ? Type.CALL : type);
    }
}
