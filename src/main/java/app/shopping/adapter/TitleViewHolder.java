/*
 * Binds a section title row: it shows the item's text and has no click handling or delegate.
 */
package app.shopping.adapter;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import app.databinding.TextItemBinding;

import shopping.ui.ListItem;

import ua.torreren.app.R;

public final class TitleViewHolder extends BaseItemViewHolder {

    private final TextItemBinding binding;

    public TitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_item_product_title);
        binding = Objects.requireNonNull(DataBindingUtil.bind(itemView));
    }

    @Override
    public void bind(Object item) {
        bindItem((ListItem.TitleItem) item);
    }

    public void bindItem(ListItem.TitleItem item) {
        // The text is flushed immediately so the title is correct when the row is laid out.
        binding.setText(item.getText());
        binding.executePendingBindings();
    }
}
