/*
 * Binds a shop item card: executeBindings writes the shop's city and region into titleText as two
 * lines and its address into subtitleText. setShop sets dirty bit 0x1 and invalidateAll, called by
 * the constructor, sets 0x2; either triggers the text update. The shop comes from mShop, declared
 * in the base class. The route views in slots 3 to 5 are mapped, but no code in this class binds
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShopAddressBinding extends AbstractShopItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.torreren.app.R.id.shopRouteLayout, 3);
        sViewsWithIds.put(ua.torreren.app.R.id.shopPath, 4);
        sViewsWithIds.put(ua.torreren.app.R.id.shopRoute, 5);
    }

    public ShopAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 6: slots 3 to 5 from the route view ids above, slots 0 to 2 from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FloatingActionButton in slot 4 comes from R.id.shopPath and the TextView in slot 5
        // from R.id.shopRoute.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which alone is enough to recompute both texts.
                mDirtyFlags = 0x2L;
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
        // Only id 14 is handled; other ids return false, and a non-Shop value throws on the cast.
        if (14 == variableId) {
            setShop((ua.torreren.app.data.local.db.entity.Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(ua.torreren.app.data.local.db.entity.Shop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute both texts from the new shop.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Clearing under the lock keeps a concurrent setShop bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String shopCity = null;
        ua.torreren.app.data.local.db.entity.Shop shop = mShop;
        java.lang.String shopRegion = null;
        java.lang.String shopCity_shopRegionCommaShopAddress = null;
        java.lang.String shopAddress = null;

        // Mask 0x3 matches either bit, so any pending work recomputes all three values together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null shop, city, region and address all stay null.
                if (shop != null) {
                    shopCity = shop.getCity();
                    shopRegion = shop.getRegion();
                    shopAddress = shop.getAddress();
                }

                // Java string concatenation turns null into the text null: city A and region B
                // give "A,\nB", while a null shop gives "null,\nnull".
                shopCity_shopRegionCommaShopAddress = (shopCity) + (",\n");

                shopCity_shopRegionCommaShopAddress = shopCity_shopRegionCommaShopAddress + shopRegion;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shopCity_shopRegionCommaShopAddress);
            // The raw address, or null when no shop is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, shopAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/

}
