/*
 * Abstract data-binding base for the product-name dialog: it holds the dialog's views, exposes
 * three of them again under second names, and inflates layout_dialog_product_name into the
 * concrete binding through the data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dialogs.ProductNameDialog;
import ua.torreren.app.R;

/**
 * Base for the product name dialog. In ProductNameDialogBindingImpl, phoneEditText holds the product name
 * text.
 */
public abstract class AbstractProductNameDialogBinding extends ViewDataBinding {

    public final TextView acceptButton;
    public final TextView cancelButton;
    protected ProductNameDialog mPresenter;
    public final ImageView logoImage;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneInputLayout;
    public final TextView titleText;
    public final View topLineAccept;
    public final View topLineCancel;
    // the same views under the names ProductNameDialog uses
    public final TextInputEditText edtProductName;
    public final TextView btnAccept;
    public final TextInputLayout tilProductName;

    /**
     * Each alias field is assigned the same object as its counterpart, so edtProductName,
     * btnAccept and tilProductName are the very views stored in phoneEditText, acceptButton and
     * phoneInputLayout, and a change made through either name affects one view.
     */
    protected AbstractProductNameDialogBinding(Object bindingComponent, View root, int localFieldsCount, TextView acceptButton, TextView cancelButton, ImageView logoImage, TextInputLayout phoneInputLayout, TextView titleText, TextInputEditText phoneEditText, View topLineAccept, View topLineCancel) {
        super(bindingComponent, root, localFieldsCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.logoImage = logoImage;
        this.phoneInputLayout = phoneInputLayout;
        this.titleText = titleText;
        this.phoneEditText = phoneEditText;
        this.topLineAccept = topLineAccept;
        this.topLineCancel = topLineCancel;
        this.edtProductName = phoneEditText;
        this.btnAccept = acceptButton;
        this.tilProductName = phoneInputLayout;
    }

    public static AbstractProductNameDialogBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractProductNameDialogBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root itself,
        // for example as a dialog's content view; the cast relies on this layout producing a
        // subclass of this type.
        return (AbstractProductNameDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_product_name, null, false, bindingComponent);
    }

    public abstract void setPresenter(ProductNameDialog presenter);
}
