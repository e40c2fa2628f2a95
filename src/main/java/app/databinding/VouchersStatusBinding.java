/*
 * Shows or hides the whole view based on a showGenerated flag and the ObservableBoolean that the
 * view model returns from getEmpty(), and routes clicks on actionButton to openScanner. The root
 * is visible only when showGenerated is true and that observable is false or absent; in every
 * other case it is GONE. setShowGenerated and setViewModel raise bits 0x2 and 0x4, and a change of
 * the observable arrives through onChangeVoucherEnabled as 0x1. invalidateAll raises 0x8, the only
 * bit that also attaches the click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import ua.torreren.app.R;

public class VouchersStatusBinding extends ActionButtonBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basicStatusDescription, 2);
        sViewsWithIds.put(R.id.generatedVouchersTitle, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener;

    public VouchersStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 covers slot 0 for the root layout, slot 1 for the action button and slots 2
        // and 3 for the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VouchersStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the ObservableBoolean
        // registered under id 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Id 7 takes a Boolean that is unboxed into the boolean parameter of setShowGenerated, and
        // id 17 takes a LoyaltyViewModel; any other id returns false.
        if (7 == variableId) {
            setShowGenerated((java.lang.Boolean) variable);
        } else if (17 == variableId) {
            setViewModel((loyalty.LoyaltyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowGenerated(boolean ShowGenerated) {
        // The flag is stored in mActive and the view model in mItem, the fields that
        // executeBindings and the click handler read.
        this.mActive = ShowGenerated;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(loyalty.LoyaltyViewModel ViewModel) {
        this.mItem = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVoucherEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVoucherEnabled(androidx.databinding.ObservableBoolean VoucherEnabled, int fieldId) {
        // fieldId 0 is the change an ObservableBoolean reports when it is set; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg) {
        // Every click leads here, since the single ClickHandler uses id 1 and callbackId is not
        // checked; the view model is read at click time, and while it is null the click is
        // ignored.
        loyalty.LoyaltyViewModel viewModel = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openScanner();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showGenerated = mActive;
        loyalty.LoyaltyViewModel viewModel = mItem;
        androidx.databinding.ObservableBoolean voucherEnabled = null;
        int showGeneratedViewGoneAndroidViewViewVISIBLEViewGONE = 0;
        boolean showGeneratedViewModelVoucherEnabledShowGeneratedBoolean = false;
        boolean showGeneratedViewModelVoucherEnabledGet = false;

        // 0x80 and 0x40 are derived on the local copy only and record which side of showGenerated
        // applies to this pass.
        if ((dirtyFlags & 0xfL) != 0) {
            if (showGenerated) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // The observable is read and registered only when showGenerated is true; for a false flag
        // the result is forced to false below anyway.
        if ((dirtyFlags & 0x80L) != 0) {

            // read viewModel.voucherEnabled
            if (viewModel != null) {
                voucherEnabled = viewModel.getEmpty();
            }
            updateRegistration(0, voucherEnabled);


            // read viewModel.voucherEnabled.get()
            if (voucherEnabled != null) {
                // A null view model or observable leaves the value false, so the negation is true
                // and the root stays visible while showGenerated is set.
                showGeneratedViewModelVoucherEnabledGet = voucherEnabled.get();
            }


            // read !(viewModel.voucherEnabled.get())
            showGeneratedViewModelVoucherEnabledShowGeneratedBoolean = !(showGeneratedViewModelVoucherEnabledGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // read showGenerated && !(viewModel.voucherEnabled.get())
            if (!showGenerated) {
                // This completes showGenerated && !get(): for example, showGenerated false gives
                // false and GONE, while showGenerated true with get() false gives true and keeps
                // the default 0, View.VISIBLE.
                showGeneratedViewModelVoucherEnabledShowGeneratedBoolean = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (showGeneratedViewModelVoucherEnabledShowGeneratedBoolean) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (!showGeneratedViewModelVoucherEnabledShowGeneratedBoolean) {
                showGeneratedViewGoneAndroidViewViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Whenever any of the four input bits is pending, the root's visibility is rewritten
            // from the state just computed.
            this.rootView.setVisibility(showGeneratedViewGoneAndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation attaches the handler to actionButton.
            this.actionButton.setOnClickListener(mClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.voucherEnabled
        flag 1 (0x2L): showGenerated
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !(showGenerated && !(viewModel.voucherEnabled.get()))
        flag 5 (0x20L): showGenerated && !(viewModel.voucherEnabled.get())
        flag 6 (0x40L): !showGenerated
        flag 7 (0x80L): showGenerated
    flag mapping end*/
}
