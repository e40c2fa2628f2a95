/*
 * Wraps the views of the loyalty registration dialog layout and builds the binding from a
 * LayoutInflater. The one-argument inflate fills in DataBindingUtil's default component and
 * delegates to the two-argument form, which calls ViewDataBinding.inflateInternal and casts the
 * result. A CallDialogHandler is then supplied through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import dialog.CallDialogHandler;

public abstract class LoyaltyDialogBinding extends ViewDataBinding {
    protected CallDialogHandler mViewModel;
    public final android.view.View dividerView;
    public final AppCompatTextView actionText;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    public final ImageView iconImage;
    public final AppCompatTextView titleText;
    public final View rootView;

    protected LoyaltyDialogBinding(Object component, View root, int localFieldCount
      , android.view.View dividerView
      , AppCompatTextView actionText
      , androidx.appcompat.widget.AppCompatTextView messageText
      , ImageView iconImage
      , AppCompatTextView titleText
      , View rootView
    ) {
        super(component, root, localFieldCount);
        this.dividerView = dividerView;
        this.actionText = actionText;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.rootView = rootView;
    }

    public static LoyaltyDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoyaltyDialogBinding inflate(LayoutInflater inflater
        , Object component) {
        // There is no parent and attachToParent is false, so the caller must add the returned root
        // itself. The cast holds only while this layout id yields a LoyaltyDialogBinding;
        // otherwise it throws ClassCastException.
        return ((LoyaltyDialogBinding)ViewDataBinding.inflateInternal(inflater
            , ua.torreren.app.R.layout.layout_dialog_loyalty_registration, null, false,
            component));
    }

    public abstract void setViewModel(CallDialogHandler ViewModel);

}
