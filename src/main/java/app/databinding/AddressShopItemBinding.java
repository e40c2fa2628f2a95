/*
 * Binds the shop-address row layout without holding any variables. The constructor maps the root
 * LinearLayout, the address text view and the select icon into the superclass fields. The binding
 * cycle only clears its single dirty bit, and executeBindings writes nothing to the views, so
 * callers fill them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.torreren.app.R;

public class AddressShopItemBinding extends SelectedShopAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // The values are slots in the array built by mapBindings: slot 1 becomes the text view,
        // slot 2 the image, and slot 0 is the root container.
        sViewsWithIds.put(R.id.tvAddressShop, 1);
        sViewsWithIds.put(R.id.ivAddressShopSelect, 2);
    }

    public AddressShopItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 3 must equal the number of slots the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private AddressShopItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and executeBindings clears it, so hasPendingBindings
                // turns false after one pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
