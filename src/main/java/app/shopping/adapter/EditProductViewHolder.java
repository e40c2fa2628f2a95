/*
 * Binds the inline editor row for a personal product. bindItem sets the product and click handler,
 * disables drag on long press, and asks the delegate to focus the name input once when the product
 * requests the keyboard. Creating the product cleans its name of blank lines, trims it and passes
 * the product to onPersonalProductClick; the Enter key triggers the same button.
 */
package app.shopping.adapter;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.PersonalProductBinding;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import shopping.ui.ListItem;
import shopping.ui.ShoppingItemCallbacks;

import ua.torreren.app.R;
import ua.torreren.app.data.model.shopping.PersonalProduct;

public final class EditProductViewHolder extends BaseItemViewHolder {

    private final ShoppingItemCallbacks delegate;
    private final PersonalProductBinding binding;

    public EditProductViewHolder(ShoppingItemCallbacks delegate, ViewGroup parent) {
        super(parent, R.layout.layout_item_product_editor);
        this.delegate = delegate;
        binding = Objects.requireNonNull(DataBindingUtil.bind(itemView));
    }

    @Override
    public void bind(Object item) {
        bindItem((ListItem.EditProductItem) item);
    }

    public void bindItem(ListItem.EditProductItem item) {
        binding.setClickHandler(this::onClick);
        binding.setProduct(item.getProduct());
        binding.executePendingBindings();
        // Clears any long-click listener so a long press on the editor does not start a drag.
        binding.getRoot().setOnLongClickListener(null);
        // showKeyboard is a one-shot flag: it is reset after the call so a later rebind of the
        // same item does not request the keyboard again.
        if (item.getProduct().getShowKeyboard()) {
            delegate.onTextChanged(binding.nameInput);
            item.getProduct().setShowKeyboard(false);
        }
        binding.nameInput.setOnKeyListener(this::onKey);
    }

    public final void onClick(View view) {
        if (view.getId() == R.id.ivProductCreate) {
            PersonalProduct product = binding.getProduct();
            if (product == null) {
                throw new IllegalStateException("Product has not been bound to holder");
            }
            // Drop blank lines and trim the resulting name
            List<String> lines = StringsKt.split(product.getName(), new String[]{"\n"}, false, 0);
            List<String> nonBlankLines = new ArrayList<>();
            for (String line : lines) {
                if (StringsKt.trim(line).toString().length() > 0) {
                    nonBlankLines.add(line);
                }
            }
            // A limit of -1 means no truncation, so the "..." marker is never added.
            product.setName(StringsKt.trim(CollectionsKt.joinToString(nonBlankLines, "\n", "", "", -1, "...", null)).toString());
            delegate.onPersonalProductClick(product);
        }
    }

    /**
     * Only the release of Enter is consumed, and it clicks createButton. The press and all other keys
     * fall through to the EditText.
     */
    private boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // Simulates a tap on createButton, so its bound click handler runs as if touched.
                binding.createButton.performClick();
                return true;
            }
        }
        return false;
    }
}
