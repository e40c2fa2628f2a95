/*
 * Maps each adapter view type to its row holder, passing the shared delegate to every holder
 * except the title.
 */
package app.shopping.adapter;

import android.view.ViewGroup;

import shopping.ui.ShoppingItemCallbacks;

public final class ViewHolderFactoryImpl implements ViewHolderFactory {

    private final ShoppingItemCallbacks delegate;

    public ViewHolderFactoryImpl(ShoppingItemCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public BaseItemViewHolder create(ViewGroup parent, int viewType) {
        // These numbers have to match the view types the adapter reports for each kind of list
        // item; 0 is the title and 4 the add row.
        switch (viewType) {
            case 0:
                return new TitleViewHolder(parent);
            case 1:
                return new ActiveProductViewHolder(delegate, parent);
            case 2:
                return new BoughtProductViewHolder(delegate, parent);
            case 3:
                return new EditProductViewHolder(delegate, parent);
            case 4:
                return new CreateProductViewHolder(delegate, parent);
            default:
                // Any other view type fails at once instead of returning null to RecyclerView.
                throw new RuntimeException();
        }
    }
}
