/*
 * Binds the views of a city picker dialog without any data. It finds the title bar, back icon,
 * title text, divider and recycler and hands them to CityDialogBinding, and its binding pass only
 * clears the dirty flags. Content such as the recycler's adapter or the back icon's click handling
 * is not set here and has to be supplied through those fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class UsersCityDialogBinding extends CityDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Five views are found by id into slots 1 to 5; slot 0 is the root LinearLayout, so mapBindings
   * gets 6 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ua.torreren.app.R.id.usersCityTitleContainer, 1);
    sViewsWithIds.put(ua.torreren.app.R.id.ivBackDialog, 2);
    sViewsWithIds.put(ua.torreren.app.R.id.titleCity, 3);
    sViewsWithIds.put(ua.torreren.app.R.id.viewDividerUsersCity, 4);
    sViewsWithIds.put(ua.torreren.app.R.id.rvUsersCity, 5);
  }

  private long mDirtyFlags = -1L;

  public UsersCityDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private UsersCityDialogBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Local field count 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , (View) bindings[4]
        );
    // Only the root is cleared of its binding tag here; the other views are reached by id.
    this.usersCityLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and it causes a pass that changes no view.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable,
      int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  /**
   * No view depends on data, so a pass just clears the flags, after which hasPendingBindings
   * returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
