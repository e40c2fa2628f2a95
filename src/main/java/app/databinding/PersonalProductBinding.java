/*
 * Declares a data binding that exposes an edit text and a text view, and keeps a PersonalProduct
 * and a click listener. Concrete subclasses store these through the two abstract setters, and
 * getProduct returns the stored product.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ua.torreren.app.data.model.shopping.PersonalProduct;

public abstract class PersonalProductBinding extends ViewDataBinding {

    protected PersonalProduct mProduct;
    /**
     * This type declares no getter for the handler, unlike mProduct, so it cannot be read back
     * through this type.
     */
    protected View.OnClickListener mClickHandler;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatTextView createButton;

    protected PersonalProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText nameInput
        , AppCompatTextView createButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.createButton = createButton;
    }
    public abstract void setProduct(@Nullable PersonalProduct product);

    @Nullable
    public PersonalProduct getProduct() {
        return mProduct;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
