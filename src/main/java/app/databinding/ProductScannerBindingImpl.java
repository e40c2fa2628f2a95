/*
 * Binds the scanner screen (a barcode view, a price-tag list, and close and torch buttons) to one
 * shared View.OnClickListener. Two ClickHandler callbacks with source ids 1 and 2 are attached to
 * the close and torch buttons on the first binding pass. _internalCallbackOnClick picks the button
 * by source id and forwards it to mClickHandler. The scanner and list are only mapped into fields
 * here, so code using the binding must drive them itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import callback.ClickHandler;
import ua.torreren.app.R;

public class ProductScannerBindingImpl extends ProductScannerBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slots 3 and 4 come from these ids, slots 1 and 2 (the buttons) are found by tag, and
        // slot 0 is the root, which gives the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.barcodeScanner, 3);
        sViewsWithIds.put(R.id.rvPriceTags, 4);
    }

    public ProductScannerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private ProductScannerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (DecoratedBarcodeView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[4]
        );
        this.closeButton.setTag(null);
        this.torchButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Source ids 1 and 2 must match the cases in _internalCallbackOnClick.
        this.callback1 = new ClickHandler(this, 1);
        this.callback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is consumed, and other ids return false.
        if (16 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        // Bit 0x1 is never tested in executeBindings, because _internalCallbackOnClick reads mClickHandler when the
        // click happens. Swapping handlers needs no listeners re-attached.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        View.OnClickListener clickHandler;
        boolean clickHandlerTorchButtonJavaLangObjectNull = false;
        // Both cases read mClickHandler afresh and skip a null handler, and an unknown source id
        // falls through the switch and does nothing. The handler is given the button itself as the
        // clicked view, which lets one handler tell close from torch by comparing views.
        switch(sourceId) {
            case 1:
                clickHandler = mClickHandler;
                clickHandlerTorchButtonJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerTorchButtonJavaLangObjectNull) {
                    clickHandler.onClick(this.closeButton);
                }
                break;
            case 2:
                clickHandler = mClickHandler;
                clickHandlerTorchButtonJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerTorchButtonJavaLangObjectNull) {
                    clickHandler.onClick(this.torchButton);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them in one locked step means a flag set by another
            // thread during the pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setClickHandler the flags are 0x1, and 0x1 & 0x2 is zero, so no view is
        // touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(this.callback1);
            this.torchButton.setOnClickListener(this.callback2);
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
                // Setting 0x2 replaces the -1 start value, so the first pass attaches both
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
