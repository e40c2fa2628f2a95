package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.torreren.app.ui.auth.authorization.FindCardHelpActivity;

/**
 * Holds the views of activity_find_card_help.
 */
public abstract class FindCardHelpBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    protected FindCardHelpActivity mActivity;

    protected FindCardHelpBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setActivity(FindCardHelpActivity activity);
}
