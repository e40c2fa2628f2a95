/*
 * Abstract data-binding base for the shop list screen; it only keeps the recycler view that a
 * subclass constructor passes in, and it has no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractShopListBinding extends ViewDataBinding {

    public final RecyclerView shopRecycler;

    protected AbstractShopListBinding(Object bindingComponent, View root, int localFieldsCount, RecyclerView shopRecycler) {
        super(bindingComponent, root, localFieldsCount);
        this.shopRecycler = shopRecycler;
    }
}
