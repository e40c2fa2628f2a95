/*
 * Binds a product card whose image and button both forward clicks to one shared listener, passing
 * the clicked view. The binding holds no data other than that listener. setClickListener stores it
 * and sets a bit, and clicks read it when they happen. executeBindings only attaches the two
 * ClickHandler objects, and it does so only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import ua.torreren.app.R;

public class ProductCardBindingImpl extends BaseActionBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 3 to 5 for views found by id, read by the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    private   long mDirtyFlags;
    private final  View.OnClickListener mPositiveClickListener;
    private final  View.OnClickListener mNegativeClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProductLogo, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvBarcode, 5);
    }

    public ProductCardBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 6 slots, 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor reserves 0 observable slots, so no field change can make this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        // executeBindings never tests bit 0x1; the new listener is used on the next click without
        // any rebinding.
        super.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callBackArg) {
        // A null listener drops the click. Otherwise the listener receives actionImage for source
        // 1 and actionButton for source 2.
        switch (sourceId) {
            case 2: {
                final View.OnClickListener clickListener = ProductCardBindingImpl.super.clickListener;
                final boolean b = clickListener != null;
                if (b) {
                    clickListener.onClick(ProductCardBindingImpl.super.actionButton);
                    break;
                }
                break;
            }
            case 1: {
                final View.OnClickListener clickListener = ProductCardBindingImpl.super.clickListener;
                final boolean b = clickListener != null;
                if (b) {
                    clickListener.onClick(ProductCardBindingImpl.super.actionImage);
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only 0x2, set by invalidateAll, attaches the handlers; the handler fields are final, so
        // one attachment suffices.
        final long dirtyFlags2 = dirtyFlags & 0x2L;
        if (dirtyFlags2 != 0L) {
            this.actionButton.setOnClickListener(this.mPositiveClickListener);
            this.actionImage.setOnClickListener(this.mNegativeClickListener);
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
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    private ProductCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (AppCompatButton)array[2], (LinearLayout) array[0], (AppCompatImageView)array[1], (ImageView) array[3], (TextView) array[5], (TextView) array[4]);
        // All bits start set, then invalidateAll below replaces them with 0x2.
        this.mDirtyFlags = -1L;
        super.actionButton.setTag((Object)null);
        super.container.setTag((Object)null);
        super.actionImage.setTag((Object)null);
        this.setRootTag(root);
        // These ids must match the cases in _internalCallbackOnClick: 1 is the image, 2 the button.
        this.mNegativeClickListener = (View.OnClickListener) new ClickHandler(this, 1);
        this.mPositiveClickListener = (View.OnClickListener) new ClickHandler(this, 2);
        // Runs after both handlers are assigned, so the first bind attaches non-null listeners.
        this.invalidateAll();
    }
}
