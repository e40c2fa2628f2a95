/*
 * Concrete binding for the product-name dialog that links the edit text two ways to the
 * presenter's product-name observable and routes the accept and cancel taps to the presenter.
 * Setting the presenter marks bit 2, a change of the observable marks bit 1 through slot 0, and
 * invalidateAll sets bit 4; executeBindings rereads the text for any of them and attaches
 * listeners only on bit 4. Typed text flows back through an inverse listener into the same
 * observable, so the presenter's field and the view stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.dialogs.ProductNameDialog;
import ua.torreren.app.R;

public class ProductNameDialogBindingImpl extends AbstractProductNameDialogBinding implements ClickHandler.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final OnClickListener mcallback8;
    private final OnClickListener mcallback9;
    private long dirtyFlags;
    // Writes text typed into the field back to the presenter's product name
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String productName = TextViewBindingAdapter.getTextString(ProductNameDialogBindingImpl.this.phoneEditText);
            boolean presenterJavaLangObjectNull;
            ProductNameDialog presenter = ProductNameDialogBindingImpl.this.mPresenter;
            if (presenter != null) {
                presenterJavaLangObjectNull = true;
            } else {
                presenterJavaLangObjectNull = false;
            }
            // Nothing is written when the presenter or its field is null, so text typed before
            // setPresenter stays only in the view.
            if (presenterJavaLangObjectNull) {
                boolean productNameJavaLangObjectNull;
                ObservableField productName2 = presenter.getProductName();
                if (productName2 != null) {
                    productNameJavaLangObjectNull = true;
                } else {
                    productNameJavaLangObjectNull = false;
                }
                if (productNameJavaLangObjectNull) {
                    // Setting the field notifies slot 0 and schedules a rebind;
                    // TextViewBindingAdapter.setText then leaves the edit text alone when its
                    // content is already equal, so typing does not reset the text or cursor.
                    productName2.set(productName);
                }
            }
        }
    };
    private final ConstraintLayout mboundView0;

    // Views that are only looked up by id, mapped to their index in the bindings array
    static {
        // Views with no binding expression are found by id at indices 4 to 8; indices 0 to 3 are
        // the tagged root, edit text, accept button and cancel button.
        sViewsWithIds.put(R.id.dialogLogo, 4);
        sViewsWithIds.put(R.id.dialogTitle, 5);
        sViewsWithIds.put(R.id.dialogPhoneInputLayout, 6);
        sViewsWithIds.put(R.id.topLineAccept, 7);
        sViewsWithIds.put(R.id.topLineCancel, 8);
    }

    public ProductNameDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProductNameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array order differs from the parameter order: accept is 2, cancel 3, edit
        // text 1, input layout 6 and title 5.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (TextInputLayout) bindings[6],
                (TextView) bindings[5], (TextInputEditText) bindings[1], (View) bindings[7], (View) bindings[8]);
        this.dirtyFlags = -1;
        this.acceptButton.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.phoneEditText.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Source id 1 marks the accept button and 2 the cancel button; _internalCallbackOnClick
        // switches on these ids.
        this.mcallback8 = new ClickHandler(this, 1);
        this.mcallback9 = new ClickHandler(this, 2);
        invalidateAll();
    }

    private boolean onChangePhoneState(ObservableField phoneState, int fieldId) {
        // Only field id 0, a change of the whole observable, marks the text dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePhoneState((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 != variableId) {
            return false;
        }
        setPresenter((ProductNameDialog) variable);
        return true;
    }

    @Override
    public void setPresenter(ProductNameDialog presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean presenterJavaLangObjectNull;
        ProductNameDialog presenter;
        // Id 1 calls submit and id 2 calls cancelEntry; other ids, or a null presenter, make the
        // tap do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenterJavaLangObjectNull = true;
                } else {
                    presenterJavaLangObjectNull = false;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.cancelEntry();
                }
            }
        } else {
            presenter = this.mPresenter;
            if (presenter != null) {
                presenterJavaLangObjectNull = true;
            } else {
                presenterJavaLangObjectNull = false;
            }
            if (presenterJavaLangObjectNull) {
                presenter.submit();
            }
        }
    }

    @Override
    protected void executeBindings() {
        String productNamePhoneState = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductNameDialog presenter = this.mPresenter;
        // updateRegistration moves the listener in slot 0 to the current presenter's field, or
        // clears it when there is none, so a replaced presenter's old field stops driving this
        // view.
        if ((dirtyFlags & 7) != 0) {
            ObservableField productNamePhoneState2 = null;
            if (presenter != null) {
                productNamePhoneState2 = presenter.getProductName();
            }
            updateRegistration(0, productNamePhoneState2);
            if (productNamePhoneState2 != null) {
                productNamePhoneState = (String) productNamePhoneState2.get();
            }
        }
        // Listeners and the text watcher are attached only after invalidateAll; the watcher's only
        // callback is the inverse listener, with no before, on or after callbacks.
        if ((dirtyFlags & 4) != 0) {
            this.acceptButton.setOnClickListener(this.mcallback8);
            this.cancelButton.setOnClickListener(this.mcallback9);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, this.phoneEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 7) != 0) {
            // A null presenter or field yields null text here.
            TextViewBindingAdapter.setText(this.phoneEditText, productNamePhoneState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
