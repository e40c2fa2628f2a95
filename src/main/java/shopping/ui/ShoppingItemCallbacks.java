package shopping.ui;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ua.torreren.app.data.model.shopping.PersonalProduct;
import ua.torreren.app.data.model.shopping.ShoppingProduct;

/**
 * Обратные вызовы элементов списка покупок. Адаптер передаёт себя через этот
 * интерфейс в фабрику вью-холдеров.
 */
public interface ShoppingItemCallbacks {

    /**
     * Returns the item at an adapter position. The adapter casts its stored element to ListItem.
     */
    ListItem getItem(int position);

    /** Количество элементов в списке. */
    int getItemCount();

    void onTextChanged(EditText view);

    void onProductClick(ShoppingProduct product);

    void onPersonalProductClick(PersonalProduct product);

    void onProductLongClick(ShoppingProduct product);

    void onProductCheck(ShoppingProduct product);

    void onProductDelete(ShoppingProduct product);

    void onSortFinished();

    /**
     * Receives the holder whose drag should start. The adapter passes it to its drag listener if
     * one is set.
     */
    void onStartDrag(RecyclerView.ViewHolder holder);

    void onProductEdit(ShoppingProduct product);
}
