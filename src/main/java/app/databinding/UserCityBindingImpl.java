/*
 * Concrete binding for a row that shows the user's city, built on BasicRowBinding. It declares no
 * variables and observes nothing, so a binding pass only clears the dirty flags. The city text
 * view is found by id, and its content must be set directly by the caller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.torreren.app.R;

public class UserCityBindingImpl extends BasicRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The city text has no binding tag, so its id maps it to slot 1; the root layout is slot
        // 0.
        sViewsWithIds.put(R.id.tvUsersCity, 1);
    }

    public UserCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so clearing the flags is the whole pass, and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private UserCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the initial pass, which only clears the flags.
        invalidateAll();
    }

}
