/*
 * Binds a layout holding one ProgressBar, with an AuthViewModel slot. The constructor hands
 * component, root and observed-field count to ViewDataBinding and keeps the bar reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.auth2.AuthViewModel;

public abstract class ProgressBinding extends ViewDataBinding {
    protected AuthViewModel mViewModel;
    public final ProgressBar progressBar;

    protected ProgressBinding(Object component, View root, int localFieldCount
      , ProgressBar progressBar
    ) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
    }

}
