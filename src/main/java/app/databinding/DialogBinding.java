/*
 * Abstract base for the dialog layout's binding: it holds the layout's views and the StatusDialog
 * model, and it inflates R.layout.layout_dialog. Each constructor argument is stored twice, once
 * under its own name and once under a dialog-prefixed alias, so both fields of a pair point at the
 * same view object. Callers get a concrete subclass through inflate, and setDialogModel is left to
 * that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialogs.StatusDialog;
import ua.torreren.app.R;

public abstract class DialogBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatTextView acceptText;

  public final androidx.appcompat.widget.AppCompatTextView cancelText;

  public final androidx.appcompat.widget.AppCompatImageView logoImage;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.constraintlayout.widget.Group acceptGroup;

  public final View topLineAccept;

  public final View topLineCancel;

  // the names StatusDialog reads
  public final androidx.constraintlayout.widget.Group dialogExtras;
  public final androidx.appcompat.widget.AppCompatTextView dialogAccept, dialogCancel, dialogMessage;
  public final androidx.appcompat.widget.AppCompatImageView dialogLogo;

  protected StatusDialog dialogModel;

  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView acceptText,
      androidx.appcompat.widget.AppCompatTextView cancelText,
      androidx.appcompat.widget.AppCompatImageView logoImage,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.constraintlayout.widget.Group acceptGroup, View topLineAccept, View topLineCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptText = acceptText;
    this.cancelText = cancelText;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.acceptGroup = acceptGroup;
    this.topLineAccept = topLineAccept;
    this.topLineCancel = topLineCancel;
    // The aliases share the views above and do not wrap them. For example, dialogAccept ==
    // acceptText, so a listener set through either field applies to the same view.
    this.dialogExtras = acceptGroup;
    this.dialogAccept = acceptText;
    this.dialogCancel = cancelText;
    this.dialogMessage = titleText;
    this.dialogLogo = logoImage;
  }

  public static DialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself;
    // the result comes back as DialogBinding through the generic return type of inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog, null, false, component);
  }

  public abstract void setDialogModel(StatusDialog dialogModel);
}
