/*
 * Shows or hides the empty-list icon and message of a grocery list screen according to the view
 * model's empty-state flag. setViewModel stores the model and marks it dirty, and the
 * ObservableBoolean's change callback marks its own bit. executeBindings later reads the flag and
 * sets both views to VISIBLE or GONE. mDirtyFlags is the state shared between these paths; it is
 * guarded by synchronizing on the binding, and requestRebind defers the view work to the next
 * binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shopping.list.ShoppingListViewModel;
import app.shopping.list.ShoppingViewModel;

public class GroceryListBinding extends ListPlaceholderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the recycler's view id to slot 3; together with the tagged slots 0 to 2 (root, icon,
   * message), that is why mapBindings is asked for 4 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ua.torreren.app.R.id.groceryListRecycler, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the empty-state observable changed, 0x2 a new view model and 0x4 a full
   * invalidate. Starting at -1 sets every bit, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public GroceryListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GroceryListBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Local field count 1 reserves observer slot 0, which executeBindings fills with the
    // empty-state ObservableBoolean.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // The binding tags are only needed while mapBindings finds the views, so they are cleared once
    // the views are held in fields.
    this.groceryListIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.groceryListMessage.setTag(null);
    setRootTag(root);
    // Schedules the first bind. With no view model yet, the flag reads false and both the icon and
    // the message become GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Only variable id 17 is accepted. Any other id returns false, so the caller knows this layout
    // has no such variable.
    if (17 == variableId) {
      setViewModel((ShoppingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable,
      int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeObservable((ObservableBoolean) observable, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0, the whole-object change that ObservableBoolean.set reports, marks bit 0x1;
   * other field ids are ignored.
   */
  private boolean onChangeObservable(ObservableBoolean Observable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Writes the shared viewModel field in the superclass and sets bit 0x2. notifyPropertyChanged
   * lets listeners on this binding see the swap before the deferred rebind runs.
   */
  public void setViewModel(@Nullable ShoppingViewModel viewModel) {
    super.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int viewModelEmptyStateEmptyVISIBLEViewGONE = 0;
    // The flags are copied and cleared under the lock, so a change arriving during the pass sets a
    // new bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShoppingListViewModel viewModel = super.viewModel;
    boolean viewModelEmptyStateEmptyUnboxed = false;
    ObservableBoolean viewModelEmptyState = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.emptyState
          viewModelEmptyState = viewModel.getEmptyState();
        }
        // Registering in slot 0 replaces any earlier observable there, so swapping the view model
        // stops the old flag from triggering rebinds; a null unregisters the slot.
        updateRegistration(0, viewModelEmptyState);


        // A missing view model or flag leaves the value false, which maps to GONE; a flag of true
        // gives VISIBLE for both the icon and the message.
        if (viewModelEmptyState != null) {
          // read viewModel.emptyState.empty
          viewModelEmptyStateEmptyUnboxed = viewModelEmptyState.get();
        }


        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelEmptyStateEmptyUnboxed) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read viewModel.emptyState.empty ? View.VISIBLE : View.GONE
        viewModelEmptyStateEmptyVISIBLEViewGONE = ((viewModelEmptyStateEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.groceryListIcon.setVisibility(viewModelEmptyStateEmptyVISIBLEViewGONE);
        this.groceryListMessage.setVisibility(viewModelEmptyStateEmptyVISIBLEViewGONE);
    }
  }
}
