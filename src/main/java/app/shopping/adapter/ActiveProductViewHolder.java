/*
 * Binds an active shopping product row and turns its taps into calls on the shared
 * ShoppingItemCallbacks delegate. bindItem pushes the product into the data binding and wires one
 * long-click listener to both the row and the name text, so either starts a drag. onClick
 * dispatches by view id: the counter buttons change the product's count in place, refresh the
 * binding and report through onProductCheck, while other ids forward the product to the delegate.
 * updateDivider asks the delegate about the item after this holder's adapter position.
 */
package app.shopping.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import app.databinding.BaseShoppingProductBinding;

import shopping.ui.ListItem;
import shopping.ui.ShoppingItemCallbacks;

import ua.torreren.app.R;
import ua.torreren.app.data.model.shopping.ShoppingProduct;

public final class ActiveProductViewHolder extends BaseItemViewHolder {

    private final ShoppingItemCallbacks delegate;
    private final BaseShoppingProductBinding binding;
    /**
     * Built once in the constructor and reused on every bind, so the row and nameText share the
     * same listener instance.
     */
    private final View.OnLongClickListener longClickListener;

    public ActiveProductViewHolder(ShoppingItemCallbacks delegate, ViewGroup parent) {
        super(parent, R.layout.layout_item_product_active);
        this.delegate = delegate;
        binding = Objects.requireNonNull(DataBindingUtil.bind(itemView));
        longClickListener = this::onLongClick;
    }

    @Override
    public void bind(Object item) {
        bindItem((ListItem.ProductItem) item);
    }

    public void bindItem(ListItem.ProductItem item) {
        binding.setProduct(item.getProduct());
        binding.setClickListener(this::onClick);
        binding.getRoot().setOnLongClickListener(longClickListener);
        binding.nameText.setOnLongClickListener(longClickListener);
        // Applies the new product at once rather than on the next frame, so the row shows the
        // right content when RecyclerView lays it out.
        binding.executePendingBindings();
    }

    public final void updateDivider() {
        // Insert Divider if
        // - Item is not the last one
        // - Next item is a Product Item or an Edit Product Item
        boolean insertDivider = getAdapterPosition() < delegate.getItemCount() - 1
                && (delegate.getItem(getAdapterPosition() + 1) instanceof ListItem.ProductItem || delegate.getItem(getAdapterPosition() + 1) instanceof ListItem.EditProductItem);

        binding.viewDivider.setVisibility(insertDivider ? View.VISIBLE : View.GONE);
    }

    public final void onClick(View view) {
        ShoppingProduct product;
        // Each branch reads the product fresh from the binding and does nothing if it is null.
        switch (view.getId()) {
            case R.id.containerCounterRemove:
                product = binding.getProduct();
                if (product != null) {
                    decrementCount(product);
                }
                break;
            case R.id.containerCounterAdd:
                product = binding.getProduct();
                if (product != null) {
                    incrementCount(product);
                }
                break;
            case R.id.tvProductName:
                product = binding.getProduct();
                if (product != null) {
                    delegate.onProductClick(product);
                }
                break;
            case R.id.ivSelectState:
                product = binding.getProduct();
                if (product != null) {
                    delegate.onProductDelete(product);
                }
                break;
            case R.id.ivRemove:
                product = binding.getProduct();
                if (product != null) {
                    delegate.onProductEdit(product);
                }
                break;
            default:
                break;
        }
    }

    private void incrementCount(ShoppingProduct product) {
        // The count changes on the bound product object itself, so the delegate receives the
        // already updated instance. counterFrame is enabled only above 1: going from 1 to 2
        // enables it.
        product.setProductCount(product.getProductCount() + 1);
        binding.counterFrame.setEnabled(product.getProductCount() > 1);
        binding.setProduct(product);
        delegate.onProductCheck(product);
    }

    private void decrementCount(ShoppingProduct product) {
        // Going from 2 to 1 disables counterFrame, since 1 > 1 is false.
        product.setProductCount(product.getProductCount() - 1);
        binding.setProduct(product);
        binding.counterFrame.setEnabled(product.getProductCount() > 1);
        delegate.onProductCheck(product);
    }

    private boolean onLongClick(View view) {
        // Hands this holder to the delegate to begin a drag; returning true consumes the long
        // press so no click follows.
        delegate.onStartDrag(this);
        return true;
    }
}
