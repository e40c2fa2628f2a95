/*
 * Binding for the splash layout that only holds its views: a GIF view and a logo found by id, plus
 * the root layout. It has no variables and no observed fields, so executeBindings just clears the
 * dirty flags and writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

import ua.torreren.app.R;

public class SplashScreenBinding extends SplashBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 and 2 are found by these ids, and slot 0, the root, is found by its binding tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.splashLogo, 1);
    sViewsWithIds.put(R.id.splashAnim, 2);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    );
  }

  private SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        // gif view
        , (GifImageView) bindings[2]
        // logo
        , (ImageView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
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
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Setting the flags to zero makes hasPendingBindings report false after the single pass that
    // invalidateAll requests.
    synchronized (this) {
      mDirtyFlags = 0x0L;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
