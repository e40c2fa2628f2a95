/*
 * Binds a product details layout to a Product and a PriceTagAdapter.ProductListener. When the
 * product bit 0x1 or the full-rebind bit 0x4 is dirty, executeBindings reads the product's name,
 * timestamp, promo end date, barcode, tax values and image URI. It formats three strings from
 * resources and shows or hides views depending on which values are null. Clicks on contentLayout
 * and externalLinkIcon go through ClickHandler instances to _internalCallbackOnClick, which reads
 * product and handler at click time. Setting the handler alone marks bit 0x2, which triggers no
 * view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import java.util.Date;

import app.adapters.BindingAdapters;
import callback.ClickHandler;
import app.pricetag.PriceTagAdapter;
import ua.torreren.app.R;
import ua.torreren.app.data.model.Product;

public class ProductDetailsBinding extends ProductDetailsBase implements ClickHandler.Listener {

    /**
     * Source id 1 is attached to contentLayout and calls onProductClick. Source id 2 is attached
     * to externalLinkIcon and calls onLinkClick with the barcode.
     */
    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10 to 14 come from these ids and are held but not bound. Slots 0 to 9 are the
        // tagged views that the constructor untags and executeBindings updates or wires.
        sViewsWithIds.put(R.id.ivPriceTagPromo, 10);
        sViewsWithIds.put(R.id.priceTagContainer, 11);
        sViewsWithIds.put(R.id.detailsContainer, 12);
        sViewsWithIds.put(R.id.transparentGradient, 13);
        sViewsWithIds.put(R.id.priceTagMoreView, 14);
    }

    // bit 0: product, bit 1: handler, bit 2: listeners not yet bound
    private long mDirtyFlags = -1L;

    public ProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }
    private ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and must follow the parent's parameter order; a mismatch shows up
        // as a ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (View) bindings[13]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.badgeImage.setTag(null);
        this.contentLayout.setTag(null);
        this.counterText.setTag(null);
        this.externalLinkIcon.setTag(null);
        this.guideline7.setTag(null);
        this.stockText.setTag(null);
        this.titleText.setTag(null);
        this.unitText.setTag(null);
        this.priceWithTaxText.setTag(null);
        this.promoEndDateText.setTag(null);
        setRootTag(root);
        // Both listeners exist before invalidateAll, so the first pass, with bit 0x4 set, can
        // attach them.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 also satisfies the 0x5 test in executeBindings, so a full rebind
                // refreshes every product view even before a product is set. With no product, the
                // tax and promo views are hidden and the formatted strings receive null arguments.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 13 routes to setProduct and id 10 to setActions; any other id returns false.
            if (13 == variableId) {
                setProduct((Product) variable);
            }
            else if (10 == variableId) {
                setActions((PriceTagAdapter.ProductListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActions(PriceTagAdapter.ProductListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls outside both masks tested in executeBindings, so a new handler takes
            // effect at the next click rather than through a redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setProduct(Product Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so the next pass re-reads every product property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        Product product = this.product;
        Date productPromoEndDate = null;
        String productImgUrl = null;
        // Mask 0x5 combines the product bit and the full-rebind bit. When neither is set, the
        // derived values fall back to the defaults below and the view update block is skipped.
        long productDirtyFlags = dirtyFlags & 0x5L;
        long productTimestamp;
        String productName;
        String barcodeString;
        String exciseString;
        String priceWithTaxString;
        int taxExciseViewGONEViewVISIBLE;
        int productPromoEndDateViewGONEViewVISIBLE;
        int taxVatViewGONEViewVISIBLE;
        if (productDirtyFlags != 0) {
            String productBarcode;
            Integer productTaxExcise;
            Integer productTaxVat;
            if (product != null) {
                // read product.timestamp
                productTimestamp = product.getTimestamp();
                // read product.name
                productName = product.getName();
                // read product.promoEndDate
                productPromoEndDate = product.getPromoEndDate();
                // read product.barcode
                productBarcode = product.getBarcode();
                // read product.taxExcise
                productTaxExcise = product.getTaxExcise();
                // read product.taxVat
                productTaxVat = product.getTaxVat();
                // read product.imgUri
                productImgUrl = product.getImgUri();
            } else {
                // A null product yields a zero timestamp and null fields, which the null checks
                // below turn into hidden tax and promo views.
                productTimestamp = 0L;
                productImgUrl = null;
                productName = null;
                productBarcode = null;
                productTaxExcise = null;
                productTaxVat = null;
            }
            boolean productPromoEndDateJavaLangObjectNull = (productPromoEndDate) != (null);
            // Each template is read from resources through a view of this layout. String.format
            // writes a null argument as the text null, so the text is still set even where the
            // view is then hidden.
            barcodeString = String.format(guideline7.getResources().getString(R.string.product_details_barcode), productBarcode);
            boolean a2TaxExciseJavaLangObjectNull = (productTaxExcise) != (null);
            exciseString = String.format(unitText.getResources().getString(R.string.excise), productTaxExcise);
            boolean a2TaxVatJavaLangObjectNull = (productTaxVat) != (null);
            priceWithTaxString = String.format(priceWithTaxText.getResources().getString(R.string.price_with_tax), productTaxVat);
            if (productDirtyFlags != 0) {
                if(productPromoEndDateJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(a2TaxExciseJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(a2TaxVatJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Each view is VISIBLE when its source value is non-null and GONE otherwise. For
            // example, a product with taxVat 20 and no taxExcise shows priceWithTaxText but hides
            // unitText and titleText.
            productPromoEndDateViewGONEViewVISIBLE = productPromoEndDateJavaLangObjectNull ? View.VISIBLE : View.GONE;
            taxExciseViewGONEViewVISIBLE = a2TaxExciseJavaLangObjectNull ? View.VISIBLE : View.GONE;
            taxVatViewGONEViewVISIBLE = a2TaxVatJavaLangObjectNull ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied to views, because without bits 0x1 or 0x4 the
            // update block below is skipped as well.
            priceWithTaxString = null;
            productPromoEndDate = null;
            barcodeString = null;
            exciseString = null;
            productName = null;
            taxVatViewGONEViewVISIBLE = 0;
            taxExciseViewGONEViewVISIBLE = 0;
            productTimestamp = 0L;
            productPromoEndDateViewGONEViewVISIBLE = 0;
        }
        if ((0x5L & dirtyFlags) != 0) {
            BindingAdapters.loadImage(this.badgeImage, productImgUrl);
            // titleText takes the excise visibility, the same as unitText, so the two appear or
            // disappear together.
            this.titleText.setVisibility(taxExciseViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.unitText, exciseString);
            this.unitText.setVisibility(taxExciseViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.priceWithTaxText, priceWithTaxString);
            this.priceWithTaxText.setVisibility(taxVatViewGONEViewVISIBLE);
            this.promoEndDateText.setVisibility(productPromoEndDateViewGONEViewVISIBLE);
            AppCompatTextView promoView = this.promoEndDateText;
            // The promo_end_date string is passed along with the date, which is null when the
            // product has none.
            BindingAdapters.setDate(promoView, productPromoEndDate, promoView.getResources().getString(R.string.promo_end_date));
            TextViewBindingAdapter.setText(this.guideline7, barcodeString);
            // The timestamp is 0 when no product is set, and that value is passed through
            // unchanged.
            BindingAdapters.setTimestamp(this.counterText, productTimestamp);
            TextViewBindingAdapter.setText(this.stockText, productName);
        }
        // Both listeners are attached only on a full rebind. They reach product and handler
        // through _internalCallbackOnClick, so later setters need no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.externalLinkIcon.setOnClickListener(mCallback2);
            this.contentLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        Product product = this.product;
        PriceTagAdapter.ProductListener handler = this.mHandler;
        boolean productJavaLangObjectNull = false;
        boolean handlerJavaLangObjectNull = false;

        // Clicks are ignored while no handler is set. Source 1 passes the product even when it is
        // null, while source 2 needs a product to read its barcode.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    handler.onProductClick(product);
                    break;
                }
                case 2: {
                    productJavaLangObjectNull = (product) != (null);
                    if (productJavaLangObjectNull) {
                        // Example: a click on externalLinkIcon with a product set sends
                        // product.getBarcode() to onLinkClick; with no product, nothing is sent.
                        handler.onLinkClick(product.getBarcode());
                    }
                    break;
                }
            }
        }
    }
}
