/*
 * Binds the row that holds the add button; it keeps no item data and only forwards that button's
 * tap to the delegate's onSortFinished.
 */
package app.shopping.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import app.databinding.CardItemBinding;

import shopping.ui.ListItem;
import shopping.ui.ShoppingItemCallbacks;

import ua.torreren.app.R;

public final class CreateProductViewHolder extends BaseItemViewHolder implements View.OnClickListener {

    private final ShoppingItemCallbacks delegate;
    private final CardItemBinding binding;

    public CreateProductViewHolder(ShoppingItemCallbacks delegate, ViewGroup parent) {
        super(parent, R.layout.layout_item_product_create);
        this.delegate = delegate;
        binding = Objects.requireNonNull(DataBindingUtil.bind(itemView));
    }

    @Override
    public void bind(Object item) {
        bindItem((ListItem.CreateProductItem) item);
    }

    public void bindItem(ListItem.CreateProductItem item) {
        // The holder itself is the click listener, so every bound row reuses it and the item
        // argument is not read.
        binding.setClickListener(this);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        // Only the add icon's id reaches the delegate; clicks on other views are ignored.
        if (view.getId() == R.id.ivItemGroceryListAdd) {
            delegate.onSortFinished();
        }
    }
}
