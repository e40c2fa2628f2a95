/*
 * Shows the main screen's progress bar while the view model's LiveData holds true, and hides it
 * otherwise. setViewModel stores the model and requests a rebind; executeBindings reads
 * getLiveData, registers the result in observer slot 0 and maps its value to VISIBLE or GONE. When
 * the LiveData emits, onChangeLiveData marks bit 0x1, so the next pass re-reads the value.
 * mDirtyFlags carries these bits between the callbacks and the binding pass under the binding's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.shop.ShopPickerViewModel;
import app.ui.BooleanLiveDataViewModel;

public class MainActivityBindingImpl extends MainActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The toolbar, nav host container and bottom navigation are found by id into slots 2 to 4;
    // slot 0 is the root layout and slot 1 the progress bar, hence the 5 slots.
    sViewsWithIds.put(ua.torreren.app.R.id.mainToolbar, 2);
    sViewsWithIds.put(ua.torreren.app.R.id.mainHostNavFragment, 3);
    sViewsWithIds.put(ua.torreren.app.R.id.mainBottomNavigation, 4);
  }

  /**
   * Bit 0x1 means the LiveData changed, 0x2 a new view model and 0x4 a full invalidate; -1 starts
   * with every bit set.
   */
  private long mDirtyFlags = -1L;

  public MainActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MainActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Local field count 1 gives the single observer slot used for the LiveData.
    super(bindingComponent, root, 1
        , (BottomNavigationView) bindings[4]
        , (FrameLayout) bindings[3]
        , (ProgressBar) bindings[1]
        , (Toolbar) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.mainActivityProgress.setTag(null);
    this.mainActivityLayout.setTag(null);
    setRootTag(root);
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
    // Id 17 is the only variable. Its value is cast to ShopPickerViewModel, so another type throws
    // ClassCastException.
    if (17 == variableId) {
      setViewModel((ShopPickerViewModel) variable);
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
        return onChangeLiveData((LiveData) observable, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0 marks the LiveData as dirty; any other field id is ignored and returns false.
   */
  private boolean onChangeLiveData(LiveData liveData, int fieldId) {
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
   * Writes the superclass viewModel field; executeBindings later reads that same field as a
   * BooleanLiveDataViewModel.
   */
  public void setViewModel(@Nullable ShopPickerViewModel viewModel) {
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
    int viewModelLiveDataSyncShowProgressViewVISIBLEViewGONE = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BooleanLiveDataViewModel viewModel = super.viewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiveDataSyncShowProgress = null;
    java.lang.Boolean viewModelLiveDataSyncShowProgressViewGone = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          viewModelLiveDataSyncShowProgress = viewModel.getLiveData();
        }
        // LiveData observation through the binding needs a lifecycle owner set on it; without one,
        // value changes do not trigger a rebind, and only explicit rebinds refresh the bar.
        updateLiveDataRegistration(0, viewModelLiveDataSyncShowProgress);


        if (viewModelLiveDataSyncShowProgress != null) {
          viewModelLiveDataSyncShowProgressViewGone = viewModelLiveDataSyncShowProgress.getValue();
        }


        // safeUnbox maps a null view model, LiveData or value to false, so the bar stays GONE
        // until true is posted; a value of true gives VISIBLE.
        boolean viewModelLiveDataSyncShowProgressViewGoneUnboxed = ViewDataBinding.safeUnbox(viewModelLiveDataSyncShowProgressViewGone);

        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelLiveDataSyncShowProgressViewGoneUnboxed) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        viewModelLiveDataSyncShowProgressViewVISIBLEViewGONE = ((viewModelLiveDataSyncShowProgressViewGoneUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.mainActivityProgress.setVisibility(viewModelLiveDataSyncShowProgressViewVISIBLEViewGONE);
    }
  }
}
