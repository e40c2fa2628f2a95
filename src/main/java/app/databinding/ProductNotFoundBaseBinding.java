/*
 * Base binding for layout_dialog_product_not_found: it holds four view fields and the dialog
 * variable, and its static helpers create a binding by inflating that layout through
 * ViewDataBinding. A subclass supplies setProduct and the click wiring.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductNotFoundBaseBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.ImageView logoImage;
    public final android.view.View topLine;
    public final android.widget.TextView messageText;
    // variables
    protected app.dialogs.BasicDialog mProductItem;

    protected ProductNotFoundBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView logoImage
        , android.view.View topLine
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.topLine = topLine;
        this.messageText = messageText;
    }
    public abstract void setProduct(app.dialogs.BasicDialog Product);
    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil.
     */
    public static ProductNotFoundBaseBinding inflate(LayoutInflater inflater) {
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductNotFoundBaseBinding inflateWith(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must place the
        // returned binding's root view itself.
        return (ProductNotFoundBaseBinding)  ViewDataBinding.inflateInternal(inflater, ua.torreren.app.R.layout.layout_dialog_product_not_found, null, false, component);
    }
}
