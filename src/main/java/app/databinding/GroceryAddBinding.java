/*
 * Binds an add card whose image forwards clicks to a listener supplied at run time. The
 * constructor builds one ClickHandler with this binding as its Listener, and the first
 * executeBindings, driven by the 0x2 bit from invalidateAll, attaches it to image.
 * _internalCallbackOnClick reads whatever setClickListener last stored, so the listener can be
 * swapped or cleared without another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class GroceryAddBinding extends ClickableCardBinding implements ClickHandler.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ua.torreren.app.R.id.itemGroceryListAdd, 2);
    }
    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback154;

    public GroceryAddBinding(DataBindingComponent bindingComponent, View root) {
        // An array of 3: the root at 0, image at 1 by tag, and the card at 2 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GroceryAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick ignores this id because there is only one target.
        mCallback154 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16: clickListener
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 is outside the 0x2 mask in executeBindings, so setting a listener rebinds
            // nothing. _internalCallbackOnClick reads mClickListener when the click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;



        // With no listener set, a click does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // The listener always receives image as the view, whatever callbackArg_0 holds.
            clickListener.onClick(image);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial binding bit attaches the handler, so a later invalidateAll reattaches
        // the same ClickHandler object.
        if ((dirtyFlags & 0x2L) != 0) {
            this.image.setOnClickListener(mCallback154);
        }
    }
    // 0x1: clickListener, 0x2: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
