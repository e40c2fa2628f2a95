/*
 * Abstract data-binding base for a layout holding a recycler and an empty-state image and text. A
 * subclass passes in the three views and keeps the bought-list view model in mBoughtProducts,
 * which it reads on each rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bought.BoughtListViewModel;

public abstract class AbstractBoughtRecyclerBinding extends ViewDataBinding {

    protected BoughtListViewModel mBoughtProducts;
    public final RecyclerView boughtRecycler;
    public final ImageView emptyImage;
    public final TextView emptyText;

    protected AbstractBoughtRecyclerBinding(Object bindingComponent, View root, int localFieldsCount, RecyclerView boughtRecycler, ImageView emptyImage, TextView emptyText) {
        super(bindingComponent, root, localFieldsCount);
        this.boughtRecycler = boughtRecycler;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
    }
}
