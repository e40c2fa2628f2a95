/*
 * Binds a shopping product to a cart row and sends clicks on five of its views to one shared
 * listener. The setters store the product or listener in the base class, set a dirty bit and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * pushes the product's name and count into the views. Each clickable view gets a ClickHandler
 * carrying a source id, and _internalCallbackOnClick turns that id back into the view handed to
 * the listener. The constructor maps the views, creates the handlers and then calls invalidateAll,
 * so the first bind covers everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import ua.torreren.app.R;
import ua.torreren.app.data.model.shopping.ShoppingProduct;

public class CartProductBindingImpl extends BaseShoppingProductBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout ids to their slots in the view array that mapBindings fills; the private
     * constructor reads slots 7 to 10 by these positions.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new click listener, 0x2 a new product and 0x4 a full rebind. Every read and
     * write happens inside synchronized (this), so bits set by a setter are not lost while
     * executeBindings takes them.
     */
    private   long mDirtyFlags;
    private final FrameLayout mRootContainer;
    private final  View.OnClickListener mQuantityRemoveListener;
    private final  View.OnClickListener mPriceClickListener;
    private final  View.OnClickListener mProductClickListener;
    private final  View.OnClickListener mQuantityAddListener;
    private final  View.OnClickListener mDeleteListener;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lrCountContainer, 7);
        sViewsWithIds.put(R.id.ivCounterRemove, 8);
        sViewsWithIds.put(R.id.ivCounterAdd, 9);
        sViewsWithIds.put(R.id.viewDivider, 10);
    }

    public CartProductBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 11 is the size of the view array, covering slots 0 to 10, which the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable slots are reserved, so no field change can make this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        }
        else if (13 == variableId) {
            this.setProduct((ShoppingProduct)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(final ShoppingProduct product) {
        super.product = product;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies with 13, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        // executeBindings never tests bit 0x1, because clicks read super.clickListener when they
        // happen; a new listener therefore takes effect without any view being rebound.
        super.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callBackArg) {
        // Each case reads the shared listener at click time and passes the view that owns the
        // source id: 1 productImage, 2 nameText, 3 actionImage, 4 counterFrame, 5 actionFrame. A
        // null listener makes the click do nothing.
        switch (sourceId) {
            case 5: {
                final View.OnClickListener clickListener = CartProductBindingImpl.super.clickListener;
                final boolean b = clickListener != null;
                if (b) {
                    clickListener.onClick(CartProductBindingImpl.super.actionFrame);
                    break;
                }
                break;
            }
            case 4: {
                final View.OnClickListener clickListener = CartProductBindingImpl.super.clickListener;
                final boolean b = clickListener != null;
                if (b) {
                    clickListener.onClick(CartProductBindingImpl.super.counterFrame);
                    break;
                }
                break;
            }
            case 3: {
                final View.OnClickListener clickListener = CartProductBindingImpl.super.clickListener;
                final boolean b = clickListener != null;
                if (b) {
                    clickListener.onClick(CartProductBindingImpl.super.actionImage);
                    break;
                }
                break;
            }
            case 2: {
                final View.OnClickListener clickListener = CartProductBindingImpl.super.clickListener;
                final boolean b = clickListener != null;
                if (b) {
                    clickListener.onClick(CartProductBindingImpl.super.nameText);
                    break;
                }
                break;
            }
            case 1: {
                final View.OnClickListener clickListener = CartProductBindingImpl.super.clickListener;
                final boolean b = clickListener != null;
                if (b) {
                    clickListener.onClick(CartProductBindingImpl.super.productImage);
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
            // Takes and clears the pending bits in one locked step, so a setter running during
            // this pass sets fresh bits that lead to a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ShoppingProduct product = super.product;
        // 0x6 covers a product change (0x2) and a full rebind (0x4); a listener change alone (0x1)
        // skips the text and state updates.
        final long dirtyFlags2 = dirtyFlags & 0x6L;
        String count = null;
        String name = null;
        boolean b = false;
        if (dirtyFlags2 != 0L) {
            // A null product leaves name null and the count at 0, so the row shows "0" and b stays
            // false. A count of 3 gives the text "3" and b true, so counterFrame becomes enabled
            // and selected.
            int n2 = 0;
            if (product != null) {
                name = product.getName();
                n2 = product.getProductCount();
            }
            count = String.valueOf(n2);
            // the counter frame reacts only when more than one item is in the cart
            if (n2 > 1) {
                b = true;
            }
        }
        // Listeners are attached only on a full rebind, since the handler fields are final and
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.actionFrame.setOnClickListener(this.mQuantityRemoveListener);
            this.counterFrame.setOnClickListener(this.mPriceClickListener);
            this.actionImage.setOnClickListener(this.mProductClickListener);
            this.productImage.setOnClickListener(this.mQuantityAddListener);
            this.nameText.setOnClickListener(this.mDeleteListener);
        }
        if (dirtyFlags2 != 0L) {
            BindingAdapters.bindEnabled(this.counterFrame, b);
            BindingAdapters.bindSelected(this.counterFrame, b);
            TextViewBindingAdapter.setText(this.countText, count);
            TextViewBindingAdapter.setText(this.nameText, name);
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
            // Assigns rather than ORs, because 0x4 alone passes both masks in executeBindings, so
            // dropping other bits loses no update.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    private CartProductBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // 0 reserves no observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (FrameLayout) array[6], (FrameLayout) array[4], (AppCompatImageView)array[9], (AppCompatImageView)array[8], (AppCompatImageView)array[3], (AppCompatImageView)array[1], (LinearLayout) array[7], (AppCompatTextView)array[5], (AppCompatTextView)array[2], (View) array[10]);
        // Marks everything dirty; invalidateAll below then replaces this with the single
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        super.actionFrame.setTag((Object)null);
        super.counterFrame.setTag((Object)null);
        super.actionImage.setTag((Object)null);
        super.productImage.setTag((Object)null);
        this.mRootContainer = (FrameLayout) array[0];
        this.mRootContainer.setTag((Object)null);
        super.countText.setTag((Object)null);
        super.nameText.setTag((Object)null);
        this.setRootTag(root);
        // These ids must stay in step with the cases in _internalCallbackOnClick.
        this.mQuantityAddListener = (View.OnClickListener) new ClickHandler(this, 1);
        this.mQuantityRemoveListener = (View.OnClickListener) new ClickHandler(this, 5);
        this.mDeleteListener = (View.OnClickListener) new ClickHandler(this, 2);
        this.mProductClickListener = (View.OnClickListener) new ClickHandler(this, 3);
        this.mPriceClickListener = (View.OnClickListener) new ClickHandler(this, 4);
        // Runs after every handler is assigned, because the first bind attaches these listener
        // fields to the views.
        this.invalidateAll();
    }
}
