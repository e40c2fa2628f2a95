/*
 * Binds a shop item card with the location on one line: executeBindings writes "city, region" into
 * titleText and the address into subtitleText. Dirty bit 0x1 comes from setShop and 0x2 from
 * invalidateAll in the constructor; either causes both texts to be rewritten. The shop is read
 * from mShop, declared in the base class. The route views are mapped into the base fields but
 * receive no bindings in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShopAddressInlineBinding extends AbstractShopItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.torreren.app.R.id.shopRouteLayout, 3);
        sViewsWithIds.put(ua.torreren.app.R.id.shopPath, 4);
        sViewsWithIds.put(ua.torreren.app.R.id.shopRoute, 5);
    }

    public ShopAddressInlineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: 3 to 5 from the ids above, 0 to 2 from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopAddressInlineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, from R.id.shopPath, is the FloatingActionButton and slot 5, from R.id.shopRoute,
        // the TextView.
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
                // Setting 0x2 forces both texts to be recomputed on the next pass.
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
        // Id 14 is the only variable; other ids return false and a value that is not a Shop
        // throws.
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
            // Bit 0x1 schedules a recompute of both texts from the new shop.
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
            // Taken and reset under the lock, so a setShop call during the pass is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String shopCity = null;
        ua.torreren.app.data.local.db.entity.Shop shop = mShop;
        java.lang.String shopRegion = null;
        java.lang.String shopCity_shopRegionCommaShopAddress = null;
        java.lang.String shopAddress = null;

        // Either bit in mask 0x3 triggers the recompute of all three values.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null shop leaves city, region and address null.
                if (shop != null) {
                    shopCity = shop.getCity();
                    shopRegion = shop.getRegion();
                    shopAddress = shop.getAddress();
                }

                // Null parts become the literal text null: city A and region B give "A, B", and a
                // null shop gives "null, null".
                shopCity_shopRegionCommaShopAddress = (shopCity) + (", ");

                shopCity_shopRegionCommaShopAddress = shopCity_shopRegionCommaShopAddress + shopRegion;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shopCity_shopRegionCommaShopAddress);
            // Receives the address as stored, or null with no shop.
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
