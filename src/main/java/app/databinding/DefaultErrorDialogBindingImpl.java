/*
 * Binds an error dialog layout to a MessageDialog, where a click on the confirm text runs the
 * dialog's onConfirmClick through a ClickHandler with source id 1. The message, logo and divider
 * views are mapped by id but get no values here. setError only flags bit 0x1, which
 * executeBindings never tests, because the click callback reads mError when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.dialogs.MessageDialog;
import ua.torreren.app.R;

public class DefaultErrorDialogBindingImpl extends DefaultErrorDialogBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener callback1;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slots 2 to 4 come from these ids, while slot 1 (the confirm text) and slot 0 (the root)
        // are found by tag, so their tags are cleared after mapping.
        sViewsWithIds.put(R.id.dialogLogo, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.topLineAccept, 4);
    }

    public DefaultErrorDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private DefaultErrorDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (View) bindings[4]
                , (TextView) bindings[3]
        );
        this.confirmText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Id 12 is the only variable accepted, and the cast throws ClassCastException if an object
        // that is not a MessageDialog is passed.
        if (12 == variableId) {
            setError((MessageDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setError(@Nullable MessageDialog Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MessageDialog error = mError;
        // A click before setError, or after setting null, does nothing.
        boolean errorJavaLangObjectNull = (error) != (null);
        if (errorJavaLangObjectNull) {
            error.onConfirmClick();
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2, from invalidateAll, attaches the listener, and later setError calls leave it
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmText.setOnClickListener(this.callback1);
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
                // This replaces the -1 start value with 0x2, so the first pass after construction
                // attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
