/*
 * Base for the shopping list's row holders; subclasses pass a layout and implement bind for their
 * own item type.
 */
package app.shopping.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {

    public BaseItemViewHolder(ViewGroup parent, int layoutRes) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false).getRoot());
    }

    /**
     * Bind the ViewHolder's binding depending on the passed {@code item}
     */
    public abstract void bind(Object item);
}
