/*
 * Binds the dialog layout so that its accept and cancel text views call onConfirm or onCancel on
 * the StatusDialog model. mapBindings collects eight views: the root and the two action texts are
 * found by binding tag, while the logo, title, group and two divider lines are found by id through
 * sViewsWithIds. The constructor creates two ClickHandler callbacks, and invalidateAll queues the
 * single executeBindings pass that attaches them. The model is looked up at click time, so
 * setDialogModel only marks a flag and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.dialogs.StatusDialog;
import ua.torreren.app.R;

public class DialogAcceptCancelBinding extends DialogBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array that the private constructor receives;
   * slots 0 to 2 are the tagged views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dialogLogo, 3);
    sViewsWithIds.put(R.id.dialogTitle, 4);
    sViewsWithIds.put(R.id.groupAccept, 5);
    sViewsWithIds.put(R.id.topLineAccept, 6);
    sViewsWithIds.put(R.id.topLineCancel, 7);
  }

  private final View.OnClickListener acceptListener;
  private final View.OnClickListener cancelListener;
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public DialogAcceptCancelBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    );
  }

  private DialogAcceptCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        // accept
        , (AppCompatTextView) bindings[1]
        // cancel
        , (AppCompatTextView) bindings[2]
        // images
        , (AppCompatImageView) bindings[3]
        // textViews
        , (AppCompatTextView) bindings[4]
        // groups
        , (Group) bindings[5]
        // views
        , (View) bindings[6]
        , (View) bindings[7]
    );
    // Clears the layout tags that mapBindings read, now that the views are held in fields.
    this.dialogAccept.setTag(null);
    this.dialogCancel.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Id 1 is accept and id 2 is cancel, and _internalCallbackOnClick switches on the same values.
    this.acceptListener = new ClickHandler(this, 1);
    this.cancelListener = new ClickHandler(this, 2);

    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(final int variableId, final Object value) {
    // Only id 12 is accepted; any other id returns false and leaves the model as it was.
    if (12 == variableId) {
      setDialogModel((StatusDialog) value);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setDialogModel(
      final StatusDialog dialogModel) {
    this.dialogModel = dialogModel;
    synchronized (this) {
      // Sets bit 0x1, which executeBindings does not act on, because the click callbacks fetch
      // dialogModel at the moment of the tap.
      mDirtyFlags |= 0x01L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int arg0, View v) {
    StatusDialog model;
    switch (arg0) {
      // A click before any model is set, or after it has been set to null, does nothing.
      case 1:
        model = this.dialogModel;
        if (model != null) {
          model.onConfirm();
        }
        break;
      case 2:
        model = this.dialogModel;
        if (model != null) {
          model.onCancel();
        }
    }

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True only after invalidateAll sets 0x2. For example, a later setDialogModel leaves 0x1, and
    // the listeners are not attached again.
    if ((dirtyFlags & 0x2L) != 0) {
      // action views
      this.dialogAccept.setOnClickListener(this.acceptListener);
      this.dialogCancel.setOnClickListener(this.cancelListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
