/*
 * Abstract data-binding base for a barcode scanning screen. It holds the DecoratedBarcodeView, two
 * image buttons and a result RecyclerView. It also keeps a click handler that subclasses store
 * through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ProductScannerBinding extends ViewDataBinding {
    public final DecoratedBarcodeView barcodeView;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView torchButton;
    public final RecyclerView resultList;
    protected View.OnClickListener mClickHandler;

    /**
     * The arguments are positional: primaryImage becomes closeButton and secondaryImage becomes
     * torchButton.
     */
    protected ProductScannerBinding(final Object bindingComponent, final View view, final int n, final DecoratedBarcodeView barcodeView, final AppCompatImageView primaryImage, final AppCompatImageView secondaryImage, final RecyclerView recyclerView) {
        super(bindingComponent, view, n);
        this.barcodeView = barcodeView;
        this.closeButton = primaryImage;
        this.torchButton = secondaryImage;
        this.resultList = recyclerView;
    }

    /**
     * Returns mClickHandler as stored, null until a subclass sets it.
     */
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(final View.OnClickListener p0);
}
