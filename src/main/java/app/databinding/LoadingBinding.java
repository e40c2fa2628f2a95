/*
 * Drives the visibility of a progress bar from a Boolean LiveData that the bound view model holds.
 * setViewModel stores the model and raises flag 0x2. executeBindings then reads getLiveData(),
 * registers it under local field id 0, and shows the bar only when its current value is true.
 * Later changes to that LiveData come back through onFieldChange and onChangeLoadingData as flag
 * 0x1, which reruns the same computation. invalidateAll forces it with 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.auth2.AuthViewModel;
import app.ui.BooleanLiveDataViewModel;

public class LoadingBinding extends ProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 covers slot 0 for the root layout and slot 1 for the progress bar; no ids
        // are looked up, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single LiveData
        // registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ProgressBar) bindings[1]
        );
        this.progressBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, and the value is cast to AuthViewModel, so an object of
        // another type fails with ClassCastException.
        if (17 == variableId) {
            setViewModel((AuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingData, int fieldId) {
        // Only fieldId 0 marks the LiveData as changed; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BooleanLiveDataViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingData = null;
        int loadingDataViewModelInLoadingDataGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelInLoadingDataGetJavaLangBooleanTrue = null;

        // The mask 0x7 covers a LiveData change, a new view model and a full invalidation, so any
        // one of them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.inLoadingData
            if (viewModel != null) {
                loadingData = viewModel.getLiveData();
            }
            // The registration runs on every pass, even with null, so id 0 stays tied to the
            // current view model's LiveData.
            updateLiveDataRegistration(0, loadingData);


            // read viewModel.inLoadingData.getValue()
            if (loadingData != null) {
                viewModelInLoadingDataGetJavaLangBooleanTrue = loadingData.getValue();
            }


            // a missing value counts as false
            boolean viewModelInLoadingDataGetJavaLangBooleanTrueFalse1 = false;
            viewModelInLoadingDataGetJavaLangBooleanTrueFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInLoadingDataGetJavaLangBooleanTrue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelInLoadingDataGetJavaLangBooleanTrueFalse1) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.inLoadingData.getValue() ? View.VISIBLE : View.GONE
            if (!viewModelInLoadingDataGetJavaLangBooleanTrueFalse1) {
                loadingDataViewModelInLoadingDataGetViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When no relevant bit is set, the bar keeps its previous visibility instead of being
            // reset to VISIBLE.
            this.progressBar.setVisibility(loadingDataViewModelInLoadingDataGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inLoadingData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.inLoadingData.getValue()
        flag 4 (0x10L): viewModel.inLoadingData.getValue()
    flag mapping end*/
}
