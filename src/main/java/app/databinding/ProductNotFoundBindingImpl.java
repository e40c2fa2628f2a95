/*
 * Binds the dialog layout so that a click on titleText dismisses the BasicDialog given through
 * setProduct. The constructor maps the views and calls invalidateAll, whose bit 0x2 makes
 * executeBindings attach the single ClickHandler to titleText. setProduct only stores the dialog
 * and sets bit 0x1. The handler reports back to _internalCallbackOnClick, which reads mProductItem
 * when the click happens, so the dialog may be set after the view is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProductNotFoundBindingImpl extends ProductNotFoundBaseBinding implements callback.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 come from these ids and slots 0 and 1 from tagged views, giving the length
        // 5 passed to mapBindings.
        sViewsWithIds.put(ua.torreren.app.R.id.dialogLogo, 2);
        sViewsWithIds.put(ua.torreren.app.R.id.tvMessage, 3);
        sViewsWithIds.put(ua.torreren.app.R.id.topLineAccept, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mOnClickListener;

    public ProductNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // logoImage takes slot 2 from R.id.dialogLogo, messageText slot 3 from R.id.tvMessage and
        // topLine slot 4 from R.id.topLineAccept.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single handler with source id 1. _internalCallbackOnClick ignores the id.
        mOnClickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the only bit that attaches the click handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; the value must be a BasicDialog or the cast throws.
        if (12 == variableId) {
            setProduct((app.dialogs.BasicDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(app.dialogs.BasicDialog Product) {
        // The value is kept in mProductItem, which is the field _internalCallbackOnClick reads.
        this.mProductItem = Product;
        synchronized(this) {
            // No step of executeBindings tests 0x1, so setting the dialog changes nothing on
            // screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a bit set during the pass for the next one.
            mDirtyFlags = 0;
        }
        // Attaches the handler only on a full invalidation; e.g. flags 0x3 attach it, while 0x1
        // alone does not.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id and clicked view are ignored; with no dialog set the click is dropped.
        app.dialogs.BasicDialog productItem = mProductItem;
        boolean productItemJavaLangObjectNull = false;

        productItemJavaLangObjectNull = (productItem) != (null);
        if (productItemJavaLangObjectNull) {

            productItem.dismissDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productItem
        flag 1 (0x2L): null
    flag mapping end*/

}
