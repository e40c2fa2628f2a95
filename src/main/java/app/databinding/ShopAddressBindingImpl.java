/*
 * Binding for a shop address row that has no variables or expressions. It only maps the root
 * ConstraintLayout and the address text view. executeBindings does nothing but clear the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.torreren.app.R;

public class ShopAddressBindingImpl extends BaseContainerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    private   long mDirtyFlags;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the address text; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.tvAddressShop, 1);
    }

    public ShopAddressBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports any id as set without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, marking that a pass is still pending.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    private ShopAddressBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (ConstraintLayout) array[0], (AppCompatTextView)array[1]);
        this.mDirtyFlags = -1L;
        super.root.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
