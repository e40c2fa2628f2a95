/*
 * Binds a bought product row and forwards its interactions to the ShoppingItemCallbacks delegate.
 * bindItem sets the product, a click handler and a shared long-click listener on the row and
 * nameView, then flushes the binding. Only the select-state icon reacts to clicks, and a long
 * press starts a drag. updateDivider checks the following list item through the delegate.
 */
package app.shopping.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import app.databinding.CartProductBinding;

import shopping.ui.ListItem;
import shopping.ui.ShoppingItemCallbacks;

import ua.torreren.app.R;
import ua.torreren.app.data.model.shopping.ShoppingProduct;

public final class BoughtProductViewHolder extends BaseItemViewHolder {

    private final ShoppingItemCallbacks delegate;
    private final CartProductBinding binding;
    private final View.OnLongClickListener longClickListener;

    public BoughtProductViewHolder(ShoppingItemCallbacks delegate, ViewGroup parent) {
        super(parent, R.layout.layout_item_product_bought);
        this.delegate = delegate;
        binding = Objects.requireNonNull(DataBindingUtil.bind(itemView));
        longClickListener = this::onLongClick;
    }

    @Override
    public void bind(Object item) {
        bindItem((ListItem.BoughtProductItem) item);
    }

    public void bindItem(ListItem.BoughtProductItem item) {
        binding.setProduct(item.getProduct());
        // The binding routes its clicks here; onSelectClick filters by view id.
        binding.setClickHandler(view -> onSelectClick(view));
        binding.getRoot().setOnLongClickListener(longClickListener);
        // A long press on nameView starts a drag too, not just a long press on the row.
        binding.nameView.setOnLongClickListener(longClickListener);
        binding.executePendingBindings();
    }

    public final void updateDivider() {
        // Insert Divider if
        // - Item is not the last one
        // - Next item is a Bought Product Item
        boolean insertDivider = getAdapterPosition() < delegate.getItemCount() - 1 && delegate.getItem(getAdapterPosition() + 1) instanceof ListItem.BoughtProductItem;

        binding.viewDivider.setVisibility(insertDivider ? View.VISIBLE : View.GONE);
    }

    private void onSelectClick(View view) {
        // Any other clicked view id is ignored; a null product also does nothing.
        if (view.getId() == R.id.ivSelectState) {
            ShoppingProduct product = binding.getProduct();
            if (product != null) {
                delegate.onProductDelete(product);
            }
        }
    }

    private boolean onLongClick(View view) {
        // Returning true consumes the long press so no click is delivered after the drag starts.
        delegate.onStartDrag(this);
        return true;
    }
}
