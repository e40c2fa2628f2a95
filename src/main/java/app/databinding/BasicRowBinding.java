/*
 * Abstract binding base that keeps a row's root constraint layout and title text view as public
 * final fields, each set once by the subclass constructor right after the ViewDataBinding super
 * call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasicRowBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  protected BasicRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
