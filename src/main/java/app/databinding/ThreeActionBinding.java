/*
 * Binds a three-text row so that a tap on any of its text views reaches one shared click listener,
 * with the tapped text view as the argument. The constructor maps four views, creates three
 * ClickHandler callbacks with ids 1 to 3, and calls invalidateAll, which queues the first
 * executeBindings pass that attaches them. The listener is read when a tap arrives, so
 * setClickListener only records a dirty bit and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class ThreeActionBinding extends ThreeTextBindingBase implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final View.OnClickListener firstClickListener;
  private final View.OnClickListener secondClickListener;
  private final View.OnClickListener thirdClickListener;
  private final LinearLayout mboundView0;
  /**
   * Begins with every bit set, but the constructor's invalidateAll sets it to 0x2 before any pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ThreeActionBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    );
  }

  private ThreeActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        // text views
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.
        titleText.setTag(null);
    this.
        subtitleText.setTag(null);
    this.
        actionText.setTag(null);

    setRootTag(root);
    // Ids do not follow field order: 2 is title, 3 is description and 1 is action. _internalCallbackOnClick
    // must keep the same mapping.
    this.secondClickListener = new ClickHandler(this, 3);
    this.thirdClickListener = new ClickHandler(this, 1);
    this.firstClickListener = new ClickHandler(this, 2);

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
    // Only id 16 is handled, and other ids return false.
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
    synchronized (this) {
      // Bit 0x1 is never tested in executeBindings, because each click reads clickListener fresh.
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
          // Each case hands the listener its own text view and not v. For example, a tap on
          // subtitleText runs the handler with id 3, and the listener receives subtitleText.
          listener.onClick(actionText);
        }
        break;
      case 2:
        listener = clickListener;
        if (listener != null) {
          listener.onClick(titleText);
        }
        break;
      case 3:
        listener = clickListener;
        if (listener != null) {
          listener.onClick(subtitleText);
        }
        break;
    }

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2, so all three callbacks are attached together on the first pass.
    if ((dirtyFlags & 0x2L) != 0) {
      // action views
      this.titleText.setOnClickListener(this.firstClickListener);
      this.subtitleText.setOnClickListener(this.secondClickListener);
      this.actionText.setOnClickListener(this.thirdClickListener);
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
      // Assigns 0x2 outright instead of OR-ing it in, which drops any pending 0x1; executeBindings
      // would ignore that bit anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
