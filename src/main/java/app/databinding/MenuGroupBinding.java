/*
 * Binds a menu group row: setText stores the title and marks dirty bit 2, and executeBindings
 * copies it into the label whenever bit 2 or the invalidation bit 4 is set. Variable id 4 routes
 * to setText and 16 to setMenuClickListener. No observables are registered, so onFieldChange never
 * reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ua.torreren.app.R;

public class MenuGroupBinding extends TextItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    // Views that are only looked up by id, mapped to their index in the bindings array
    static {
        // The image has no binding expression, so it is found by id at index 2; the container and
        // label are tagged at 0 and 1.
        sViewsWithIds.put(R.id.ivMenuGroup, 2);
    }

    public MenuGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MenuGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the super call receives the image, container and label in that
        // order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.container.setTag((Object) null);
        this.label.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setMenuClickListener((OnClickListener) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setText((String) variable);
        }
        return true;
    }

    @Override
    public void setText(String text) {
        this.menuTitle = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setMenuClickListener(OnClickListener menuClickListener) {
        // Only stores the listener in the inherited field; no dirty bit is set and no rebind is
        // requested.
        this.menuClickListener = menuClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.menuTitle;
        // Mask 6 covers a new title (2) and invalidateAll (4); a null title is passed through to
        // the adapter.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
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
