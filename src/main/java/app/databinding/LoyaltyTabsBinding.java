/*
 * Binds the loyalty tabs screen so that a progress indicator shows while the view model's loading
 * LiveData holds true and hides otherwise. The view model arrives through setVariable or
 * setViewModel. executeBindings reads the model's LiveData, registers it as local field 0, and
 * turns its current Boolean into a visibility. When that LiveData changes later, onFieldChange
 * sets a dirty bit so the next pass recomputes the visibility. The tabs and pager are only held as
 * fields, and nothing here binds data to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import loyalty.LoyaltyViewModel;
import ua.torreren.app.R;
import app.ui.BooleanLiveDataViewModel;

public class LoyaltyTabsBinding extends TabsLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mainLoyaltyTabs, 2);
    sViewsWithIds.put(R.id.mainLoyaltyPager, 3);
  }

  private final LinearProgressIndicator progressIndicator;

  private long mDirtyFlags = -1L;

  public LoyaltyTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    );
  }

  private LoyaltyTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the single LiveData registration slot that executeBindings
    // uses under id 0.
    super(bindingComponent, root, 1
        // root layout
        , (ConstraintLayout) bindings[0]
        // pager
        , (ViewPager2) bindings[3]
        // tabs
        , (TabLayout) bindings[2]
    );
    // initialize components
    this.rootLayout.setTag(null);
    this.progressIndicator = (LinearProgressIndicator) bindings[1];
    this.progressIndicator.setTag(null);

    setRootTag(root);
    // invalidate flags
    invalidateAll();
  }

  /**
   * Bit 0x1 records that the observed LiveData changed, and returning true tells the framework
   * that a rebind is needed.
   */
  private boolean onLoadingStateChanged(final LiveData localFieldObject, final int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags = mDirtyFlags | 0x01L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onLoadingStateChanged((LiveData) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object value) {
    if (17 == variableId) {
      setViewModel((LoyaltyViewModel) value);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(
      final LoyaltyViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 marks a new view model and falls inside the 0x7 mask that executeBindings tests.
      mDirtyFlags |= 0x02L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read through the BooleanLiveDataViewModel type, whose getLiveData supplies the loading flag.
    BooleanLiveDataViewModel viewModel = this.viewModel;
    boolean modelIsLoading = false;
    int progressVisibility = View.VISIBLE;
    LiveData<Boolean> viewModelIsLoading = null;
    if ((dirtyFlags & 0x7L) != 0) {
      Boolean isLoadingValue = null;
      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.getLiveData();
      }
      // Registers on every pass, null included, so it replaces whatever LiveData was observed
      // before, and a swapped-out view model no longer triggers rebinds.
      updateLiveDataRegistration(0, viewModelIsLoading);

      if (viewModelIsLoading != null) {
        // read viewModel.isLoading.getValue()
        isLoadingValue = viewModelIsLoading.getValue();
      }
      // read safeUnbox(viewModel.isLoading.getValue())
      modelIsLoading = ViewDataBinding.safeUnbox(isLoadingValue);

      if ((dirtyFlags & 0x7L) != 0) {
        if (modelIsLoading) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
      progressVisibility = modelIsLoading ? View.VISIBLE : View.GONE;
    }
    // safeUnbox maps null to false. For example, no view model, or a LiveData with no value yet,
    // gives false and sets the indicator to GONE, while true gives VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressIndicator.setVisibility(progressVisibility);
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
      // Bit 0x4 lies inside the 0x7 mask, so the first pass after construction sets the
      // indicator's visibility even before a view model exists.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
