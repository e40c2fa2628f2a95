/*
 * Abstract data-binding base for the default error dialog layout. It holds the icon, divider,
 * message and confirm views, plus a MessageDialog that subclasses store through setError. The
 * static methods inflate it from layout_dialog_default_error with no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialogs.MessageDialog;
import ua.torreren.app.R;

public abstract class DefaultErrorDialogBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final View divider;
    public final TextView messageText;
    public final TextView confirmText;
    protected MessageDialog mError;

    protected DefaultErrorDialogBinding(final Object bindingComponent, final View view, final int n, final TextView confirmText, final ImageView iconImage, final View divider, final TextView messageText) {
        super(bindingComponent, view, n);
        this.confirmText = confirmText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.messageText = messageText;
    }

    public static DefaultErrorDialogBinding inflate(final LayoutInflater layoutInflater) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DefaultErrorDialogBinding inflateWithComponent(final LayoutInflater layoutInflater, final Object o) {
        // Inflates with no parent and without attaching, so the caller is left to place the
        // returned root view.
        return inflateInternal(layoutInflater, R.layout.layout_dialog_default_error, null, false, o);
    }

    public abstract void setError(final MessageDialog p0);
}
