/*
 * Abstract binding base that keeps a ConstraintLayout and a title text view in public final
 * fields, set once in the constructor after the ViewDataBinding base is initialised, with no
 * bindable variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView title;

    protected BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = title;
    }
}
