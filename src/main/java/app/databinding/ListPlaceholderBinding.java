package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shopping.list.ShoppingListViewModel;

/**
 * Base for the grocery list layout: the list, and the icon and message shown while it is empty.
 */
public abstract class ListPlaceholderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView groceryListIcon;
    public final TextView groceryListMessage;
    protected ShoppingListViewModel viewModel;

    protected ListPlaceholderBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ImageView groceryListIcon, TextView groceryListMessage) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.groceryListIcon = groceryListIcon;
        this.groceryListMessage = groceryListMessage;
    }
}
