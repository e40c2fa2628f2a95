package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.databinding.ShopRouteBinding;
import ua.torreren.app.data.local.db.entity.Shop;

/**
 * layout_item_shop_bottom: the map's shop card; name and address come from the shop.
 */
public class ShopBottomItemBinding extends ShopRouteBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ua.torreren.app.R.id.shopRouteButton, 3);
        sViewsWithIds.put(ua.torreren.app.R.id.shopPathButton, 4);
        sViewsWithIds.put(ua.torreren.app.R.id.shopDirectionsButton, 5);
        sViewsWithIds.put(ua.torreren.app.R.id.shopBottomDivider, 6);
    }

    private long mDirtyFlags = -1L;

    public ShopBottomItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ShopBottomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1],
                (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (TextView) bindings[2], (View) bindings[6]);
        this.rootLayout.setTag(null);
        this.shopTitle.setTag(null);
        this.routeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (14 == variableId) {
            setShop((Shop) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShop(Shop shop) {
        this.mShop = shop;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Shop shop = mShop;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.shopTitle, shop == null ? null : shop.getName());
            TextViewBindingAdapter.setText(this.routeText, shop == null ? null : shop.getAddress());
        }
    }
}
