/*
 * Holds direct references to the label text and action button of a small layout, with protected
 * slots mItem and mActive for bound state; no setters for them are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import loyalty.LoyaltyViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {
    protected LoyaltyViewModel mItem;
    protected boolean mActive;
    public final View rootView;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final MaterialButton actionButton;

    /**
     * The component, root and count of observed local fields go to ViewDataBinding first. rootView
     * is a separate argument from root, so it need not be the same view.
     */
    protected ActionButtonBinding(Object component, View root, int localFieldCount
      , View rootView
      , androidx.appcompat.widget.AppCompatTextView labelText
      , MaterialButton actionButton
    ) {
        super(component, root, localFieldCount);
        this.rootView = rootView;
        this.labelText = labelText;
        this.actionButton = actionButton;
    }

}
