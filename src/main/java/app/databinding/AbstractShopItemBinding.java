/*
 * Abstract data-binding base for one shop row: it holds the row's views, a protected shop slot
 * filled by the subclass's setShop, and static helpers that inflate layout_item_shop into the
 * concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.torreren.app.R;
import ua.torreren.app.data.local.db.entity.Shop;

public abstract class AbstractShopItemBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final FloatingActionButton fab;
    public final TextView titleText;
    public final LinearLayout rootLayout;
    protected Shop mShop;
    public final TextView statusText;
    public final TextView subtitleText;

    protected AbstractShopItemBinding(Object bindingComponent, View root, int localFieldsCount, TextView titleText, MaterialCardView cardView, TextView subtitleText, FloatingActionButton fab, TextView statusText, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldsCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.fab = fab;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
    }

    public static AbstractShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithComponent, using the app-wide default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractShopItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passes root and attachToRoot through unchanged: with attachToRoot false the parent only
        // supplies layout parameters, as a RecyclerView adapter needs, while with true the row is
        // added to root at once.
        return (AbstractShopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_shop, root, attachToRoot, bindingComponent);
    }

    public abstract void setShop(Shop shop);
}
