/*
 * Shows a one-button message popup with an optional title, message and confirm callback, any of
 * which may be null. onCreate inflates the layout and writes a given message into the confirmText
 * view. onAttachedToWindow binds this dialog as the layout's error variable and writes a given
 * title into messageText, and onDetachedFromWindow clears that variable. A null title or message
 * leaves the text the layout already has.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import app.databinding.DefaultErrorDialogBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import ua.torreren.app.R;

public final class MessageDialog extends Dialog {
    private DefaultErrorDialogBinding binding;
    /**
     * Optional; when it is null, confirming only closes the dialog.
     */
    private final Function0 callback;
    private final String message;
    private final String title;

    /**
     * Dismisses before running the callback, so the callback runs with the dialog already
     * dismissed; a null callback is skipped.
     */
    public final void onConfirmClick() {
        dismiss();
        Function0 parametersDefinition = this.callback;
        if (parametersDefinition != null) {
            parametersDefinition.invoke();
        }
    }

    /**
     * Needs onCreate to have set binding, or the access throws. The title is applied again on
     * every attach, so a reshown dialog keeps it.
     */
    @Override // android.app.Dialog
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DefaultErrorDialogBinding defaultErrorDialogBinding = this.binding;
        DefaultErrorDialogBinding defaultErrorDialogBinding2 = null;
        if (defaultErrorDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            defaultErrorDialogBinding = null;
        }
        defaultErrorDialogBinding.setError(this);
        String str = this.title;
        if (str != null) {
            DefaultErrorDialogBinding defaultErrorDialogBinding3 = this.binding;
            if (defaultErrorDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                defaultErrorDialogBinding2 = defaultErrorDialogBinding3;
            }
            defaultErrorDialogBinding2.messageText.setText(str);
        }
    }

    /**
     * The message is written only here, once, after the content view is installed, because it
     * needs the inflated views.
     */
    @Override // android.app.Dialog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DefaultErrorDialogBinding defaultErrorDialogBindingInflate = DefaultErrorDialogBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(defaultErrorDialogBindingInflate, "inflate(...)");
        this.binding = defaultErrorDialogBindingInflate;
        DefaultErrorDialogBinding defaultErrorDialogBinding = null;
        if (defaultErrorDialogBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            defaultErrorDialogBindingInflate = null;
        }
        setContentView(defaultErrorDialogBindingInflate.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setBackgroundDrawableResource(R.drawable.background_dialog);
        }
        String str = this.message;
        if (str != null) {
            DefaultErrorDialogBinding defaultErrorDialogBinding2 = this.binding;
            if (defaultErrorDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                defaultErrorDialogBinding = defaultErrorDialogBinding2;
            }
            defaultErrorDialogBinding.confirmText.setText(str);
        }
    }

    /**
     * Clearing the variable drops the binding's reference to this dialog once it leaves the
     * window.
     */
    @Override // android.app.Dialog
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DefaultErrorDialogBinding defaultErrorDialogBinding = this.binding;
        if (defaultErrorDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            defaultErrorDialogBinding = null;
        }
        defaultErrorDialogBinding.setError(null);
    }

    public MessageDialog(Context context, String title, String message, Function0 callback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.title = title;
        this.message = message;
        this.callback = callback;
    }

    /**
     * Mask bits 2, 4 and 8 replace title, message and callback with null. For example, a mask of
     * 12 keeps the passed title but drops the message and callback.
     */
    public MessageDialog(Context context, String title, String message, Function0 callback, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i10 & 2) != 0 ? null : title, (i10 & 4) != 0 ? null : message, (i10 & 8) != 0 ? null : callback);
    }
}
