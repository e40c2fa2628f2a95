/*
 * Binds a PersonalProduct row, in which the product name fills an editable field and a create
 * button passes its clicks to an OnClickListener set from outside. Three dirty bits drive
 * executeBindings: 0x1 for the click handler, 0x2 for the product and 0x4 for a full rebind. The
 * text watcher and the button listener are attached only on the full-rebind bit, while the name is
 * rewritten whenever the product changes. Both the inverse listener and the click callback read
 * their target field when they fire, so changing the product or the handler needs no
 * re-attachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import ua.torreren.app.data.model.shopping.PersonalProduct;

/**
 * The product name is shown in nameInput, and edits there are written back through
 * nameInputListener.
 */
public class PersonalProductBindingImpl extends PersonalProductBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With a null id map, none of the three binding slots is looked up by view id.
        sViewsWithIds = null;
    }
    /**
     * This runs from the text watcher attached in executeBindings. When no product is set, the
     * edited text is dropped.
     */
    private androidx.databinding.InverseBindingListener nameInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into the product name
            String calleeInterfaceAdaptersTextBindingAdaptersgetText = TextViewBindingAdapter.getTextString(nameInput);
            PersonalProduct product = mProduct;
            boolean productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {
                product.setName(calleeInterfaceAdaptersTextBindingAdaptersgetText);
            }
        }
    };
    private final View.OnClickListener clickListener;
    private final LinearLayout rootLayout;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public PersonalProductBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // Three slots: slot 0 is the root LinearLayout, slot 1 the name field and slot 2 the
        // create button.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
    }

    private PersonalProductBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0, (androidx.appcompat.widget.AppCompatEditText) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.nameInput.setTag(null);
        this.createButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // There is a single click id, 1, and _internalCallbackOnClick does not check it because
        // this is the only listener.
        this.clickListener = new ClickHandler(this, 1);
        // Replaces the -1 start value with 0x4, which lies in both masks of executeBindings. The
        // first pass therefore sets the name and attaches the watcher and the click listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object own, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Id 16 sets the click handler and id 13 sets the product. Any other id returns false.
        boolean success = true;
        switch (id) {
            case 16:
                setClickHandler((android.view.View.OnClickListener) value);
                success = true;
                break;
            case 13:
                setProduct((PersonalProduct) value);
                success = true;
                break;
            default:
                success = false;
                break;
        }
        return success;
    }


    @Override
    public void setProduct(PersonalProduct Product) {
        this.mProduct = Product;
        // Bit 0x2 lies only in mask 0x6, so a new product rewrites the name field but leaves the
        // watcher and listener alone. For example, 0x2 & 0x6 is 0x2, so that block runs, while 0x2
        // & 0x4 is 0, so that block is skipped.
        synchronized(this) { dirtyFlags |= 0x2L; }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        // Bit 0x1 is in no mask, because _internalCallbackOnClick reads mClickHandler when the click fires.
        synchronized(this) { dirtyFlags |= 0x1L; }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so that bits set during this pass stay for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalProduct Product = mProduct;
        String productName = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null product leaves productName null, and the field is set to that null.
            if (Product != null) {
                productName = Product.getName();
            }
            TextViewBindingAdapter.setText(this.nameInput, productName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaches a watcher whose only callback is the inverse listener, so every edit pushes
            // the text into the product through setName.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputListener);
            this.createButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickHandler = mClickHandler;
        // The click goes to the handler with createButton as the view, not callbackArg_1. A null
        // handler ignores it.
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClick(createButton);
        }
    }
}
