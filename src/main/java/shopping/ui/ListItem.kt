package shopping.ui

import ua.torreren.app.data.model.shopping.PersonalProduct
import ua.torreren.app.data.model.shopping.ShoppingProduct

/** A row of a shopping list; the view type picks its view holder. */
sealed class ListItem(val viewType: Int) {
    data class TitleItem(val text: String, val categoryId: Long) : ListItem(0)

    data class ProductItem(val product: ShoppingProduct) : ListItem(1)

    data class BoughtProductItem(val product: ShoppingProduct) : ListItem(2)

    data class EditProductItem(val product: PersonalProduct) : ListItem(3)

    class CreateProductItem : ListItem(4)
}
