/*
 * Abstract base holding a primary and a secondary text view, plus a protected click listener
 * field; subclasses supply the views and implement setClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    protected View.OnClickListener clickListener;


    protected TwoTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView primaryText
        , AppCompatTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);

}
