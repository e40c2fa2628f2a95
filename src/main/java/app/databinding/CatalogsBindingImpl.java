/*
 * Binds the catalogs screen: it loads the options' image and background colour into
 * backgroundImage and forwards back button clicks to a caller-supplied listener. Three dirty bits
 * drive executeBindings: 0x1 for options, 0x2 for the listener, 0x4 for a full invalidation, which
 * the constructor triggers. The back button gets a fixed ClickHandler once, on the 0x4 pass. That
 * handler reads mListener each time it fires, so setListener needs no view work and may come
 * before or after binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CatalogsBindingImpl extends CatalogsBinding implements callback.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 come from these ids and 0 to 2 from tagged views, giving the array length 7
        // passed to mapBindings.
        sViewsWithIds.put(ua.torreren.app.R.id.progress, 3);
        sViewsWithIds.put(ua.torreren.app.R.id.scrollContent, 4);
        sViewsWithIds.put(ua.torreren.app.R.id.metroFastText, 5);
        sViewsWithIds.put(ua.torreren.app.R.id.catalogsView, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mOnClickBack;

    public CatalogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CatalogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // catalogsList takes slot 6, filled from R.id.catalogsView, and progressBar takes slot 3
        // from R.id.progress.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.backgroundImage.setTag(null);
        // The root layout is kept only here, to clear its tag; no base field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // A single handler with source id 1. _internalCallbackOnClick ignores the id.
        mOnClickBack = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With flags 0x4 the options block still runs, because the 0x5 mask matches 0x4,
                // so the image is rebound from whatever options are current.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 5 are the only variables; other ids return false, and a value of the wrong
        // type throws on the cast.
        if (2 == variableId) {
            setOptions((ua.torreren.app.data.local.db.entity.CatalogOptions) variable);
        }
        else if (5 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptions(ua.torreren.app.data.local.db.entity.CatalogOptions Options) {
        this.mOptions = Options;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebind the image and background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by no step of executeBindings, since the listener is only read at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            mDirtyFlags = 0;
        }
        // Both stay null unless options is set, so with no options the adapters receive null for
        // image and colour.
        java.lang.String optionsImage = null;
        java.lang.String optionsBackground = null;
        ua.torreren.app.data.local.db.entity.CatalogOptions options = mOptions;

        // Mask 0x5 is an options change (0x1) or a full invalidation (0x4); e.g. flags 0x2 from
        // setListener alone skip this and leave the image untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (options != null) {
                    optionsImage = options.getImage();
                    optionsBackground = options.getBackground();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both values go to the same backgroundImage view through the app's binding adapters.
            app.adapters.BindingAdapters.setBackgroundColor(this.backgroundImage, optionsBackground);
            app.adapters.BindingAdapters.loadImage(this.backgroundImage, optionsImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation; the handler object is final, so one attachment
            // keeps working across listener changes.
            this.backButton.setOnClickListener(mOnClickBack);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id is ignored and the clicked view is passed on as given; with no listener
        // set the click does nothing.
        boolean listenerJavaLangObjectNull = false;
        android.view.View.OnClickListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/

}
