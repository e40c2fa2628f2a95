/*
 * Binds one purchased-product row. A product supplies the name and count, which are shown through
 * BindingAdapters, and a click on the image is forwarded to the View.OnClickListener in
 * mClickHandler. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views tied
 * to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import callback.ClickHandler;
import ua.torreren.app.R;
import ua.torreren.app.data.model.shopping.ShoppingProduct;

public class BoughtProductBindingImpl extends CartProductBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sViewsWithIds = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds2 = new SparseIntArray();

    private final View.OnClickListener callback1;
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds2.put(R.id.viewDivider, 4);
    }

    public BoughtProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sViewsWithIds, sViewsWithIds2));
    }
    private BoughtProductBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[4]
        );
        this.countView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        this.callback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16 and 13 route to the click-handler and product setters, and any other id returns
        // false so the caller knows it was not consumed.
        if (16 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setProduct((ShoppingProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ShoppingProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask in executeBindings, so a new product rewrites name
            // and count but leaves the image listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        // Bit 0x1 triggers no view update, because _internalCallbackOnClick reads mClickHandler at click time.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        View.OnClickListener clickHandler = mClickHandler;
        boolean clickHandlerImageViewJavaLangObjectNull = false;

        // With no handler set the click is dropped, and the handler is passed the image view as
        // the clicked view.
        clickHandlerImageViewJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerImageViewJavaLangObjectNull) {
            clickHandler.onClick(this.imageView);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock keeps a change made during
            // the pass in mDirtyFlags for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        int productProductCount = 0;
        boolean productJavaLangObjectNull = false;

        ShoppingProduct product = mProduct;

        productJavaLangObjectNull = (product) != (null);
        // Example: after setProduct alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so name and
        // count are read; a null product leaves them as null and 0, and those values are still
        // sent to the adapters.
        if ((dirtyFlags & 0x6L) != 0) {
            if(productJavaLangObjectNull) {
                    productProductCount = product.getProductCount();
                    productName = product.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setCount(this.countView, productProductCount);
            BindingAdapters.setName(this.nameView, productName);
        }
        // Only 0x4, the bit invalidateAll sets, attaches the listener, so it is attached on the
        // first pass after construction and not when the product or handler changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(this.callback1);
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
                // Assigning rather than OR-ing replaces the -1 start value, and 0x4 also satisfies
                // the 0x6 mask, so a full pass binds the product too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
