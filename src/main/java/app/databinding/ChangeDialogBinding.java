/*
 * Declares the binding for the change dialog layout. Its public final fields expose three plain
 * View fields, four text views, the action text and an image view. A protected ContactDialog slot
 * is filled through setViewModel. The static inflate methods build the binding from
 * layout_dialog_change without a parent, using the default binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialogs.ContactDialog;

public abstract class ChangeDialogBinding extends ViewDataBinding {
    public final View topDivider;
    public final View bottomDivider;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView actionText;
    public final View footerDivider;
    protected ContactDialog mViewModel;

    protected ChangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, View bottomDivider, TextView titleText, TextView messageText, TextView subtitleText, ImageView iconImage, TextView actionText, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionText = actionText;
        this.footerDivider = footerDivider;
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    public static ChangeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeDialogBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns an unattached root, which the caller must
        // add to a window or container itself.
        return ViewDataBinding.<ChangeDialogBinding>inflateInternal(inflater, ua.torreren.app.R.layout.layout_dialog_change, null, false, component);
    }

    /**
     * Implementations are expected to keep the dialog in mViewModel for their binding pass.
     */
    public abstract void setViewModel(ContactDialog viewModel);
}
