package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import callback.ClickHandler;
import ua.torreren.app.ui.auth.authorization.FindCardHelpActivity;

/**
 * The close button calls the activity's close(), read at click time.
 */
public class FindCardHelpBindingImpl extends FindCardHelpBinding implements ClickHandler.Listener {
    private final View.OnClickListener closeListener;
    private long mDirtyFlags = -1L;

    public FindCardHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FindCardHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        this.closeListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setActivity((FindCardHelpActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(FindCardHelpActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(closeListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        FindCardHelpActivity activity = mActivity;
        if (activity != null) {
            activity.close();
        }
    }
}
