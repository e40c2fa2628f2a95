/*
 * Binds a two-text row so that a tap on either text view reaches one shared click listener. The
 * constructor maps three views from the root, creates two ClickHandler callbacks with ids 1 and 2,
 * and calls invalidateAll, which queues the executeBindings pass that attaches them. The listener
 * is read only when a click arrives, so replacing it through setVariable or setClickListener needs
 * no view update. Dirty flags are read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class ButtonRowBinding extends TwoTextBindingBase implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final View.OnClickListener firstClickListener;
  private final View.OnClickListener secondClickListener;
  private final LinearLayout rootLayout;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, the only
   * bit executeBindings tests.
   */
  private long mDirtyFlags = -1L;

  public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    );
  }

  private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        // text views
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);

    setRootTag(root);
    // Id 1 maps to primaryText and id 2 to secondaryText in _internalCallbackOnClick.
    this.secondClickListener = new ClickHandler(this, 2);
    this.firstClickListener = new ClickHandler(this, 1);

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
    // Any other id returns false, so the caller learns this binding does not take that variable.
    if (16 == variableId) {
      setClickListener((View.OnClickListener) value);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setClickListener(final View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    // Bit 0x1 marks the listener as changed, but executeBindings does not test it, because
    // _internalCallbackOnClick reads clickListener at click time.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int arg0, View v) {
    View.OnClickListener listener;
    switch (arg0) {
      case 1:
        listener = clickListener;
        if (listener != null) {
          // Passes primaryText itself rather than v, and a null listener turns the click into a
          // no-op.
          listener.onClick(primaryText);
        }
        break;
      case 2:
        listener = clickListener;
        if (listener != null) {
          listener.onClick(secondaryText);
        }
    }

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a flag set while this pass runs is kept for the
      // next pass and not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2. For example, after construction dirtyFlags is 0x2 and both
    // handlers are attached, while a later setClickListener leaves 0x1 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      // action views
      this.primaryText.setOnClickListener(this.firstClickListener);
      this.secondaryText.setOnClickListener(this.secondClickListener);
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
