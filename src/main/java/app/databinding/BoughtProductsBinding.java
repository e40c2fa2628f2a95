/*
 * Binds the bought-products view model to its layout: setting the model or a change of its
 * empty-state flag marks dirty bits, and executeBindings shows the empty image and text only while
 * that flag is true. Bit 1 marks a flag change, bit 2 a new model and bit 4 a full invalidation,
 * and executeBindings tests all three through the mask 7. The flag is an ObservableBoolean
 * registered in local slot 0, so its changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.torreren.app.R;
import bought.BoughtListViewModel;

public class BoughtProductsBinding extends AbstractBoughtRecyclerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long dirtyFlags;

    // Views that are only looked up by id, mapped to their index in the bindings array
    static {
        // The recycler has no binding expression, so it is found by id and stored at index 3;
        // indices 0 to 2 are the tagged root, image and text.
        sViewsWithIds.put(R.id.boughtRecycler, 3);
    }

    public BoughtProductsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BoughtProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.emptyImage.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeBoughtState(ObservableBoolean boughtState, int fieldId) {
        // Only field id 0, which stands for the whole observable changing, marks the flag dirty;
        // other ids report no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBoughtState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 is handled; any other id returns false so the caller sees it was not
        // taken.
        if (17 != variableId) {
            return false;
        }
        setBoughtProducts((BoughtListViewModel) variable);
        return true;
    }

    public void setBoughtProducts(BoughtListViewModel boughtProducts) {
        this.mBoughtProducts = boughtProducts;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BoughtListViewModel boughtProducts = this.mBoughtProducts;
        int boughtStateEmptyState;
        ObservableBoolean boughtState = null;
        boolean emptyState = false;
        // A new model, a flag change or a full invalidation all reread the flag;
        // updateRegistration moves the listener to the current observable, or drops it when the
        // model is null.
        if ((dirtyFlags & 7) != 0) {
            if (boughtProducts != null) {
                boughtState = boughtProducts.getEmptyState();
            }
            updateRegistration(0, boughtState);
            if (boughtState != null) {
                emptyState = boughtState.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (emptyState) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE: a true flag shows both views, while false or
            // a null model hides them.
            if (emptyState) {
                boughtStateEmptyState = 0;
            } else {
                boughtStateEmptyState = 8;
            }
        } else {
            boughtStateEmptyState = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.emptyImage.setVisibility(boughtStateEmptyState);
            this.emptyText.setVisibility(boughtStateEmptyState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
