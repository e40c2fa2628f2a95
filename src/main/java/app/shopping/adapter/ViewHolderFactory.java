package app.shopping.adapter;

import android.view.ViewGroup;

/**
 * Factory to create compatible ViewHolders that correspond to their view type
 */
public interface ViewHolderFactory {
    /**
     * The returned holder's bind() expects the ListItem type that matches viewType.
     */
    BaseItemViewHolder create(ViewGroup parent, int viewType);
}
