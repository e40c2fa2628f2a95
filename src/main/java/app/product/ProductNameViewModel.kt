package app.product

import androidx.lifecycle.ViewModel
import app.ui.SingleEventViewModel
import ua.torreren.app.data.model.shopping.ShoppingProduct

/** Hands a product between the two lists of the shopping screen: back to the grocery list, or over to the bought list. */
class ProductNameViewModel : ViewModel() {
    private val clicks = SingleEventViewModel<ShoppingProduct>()
    private val edits = SingleEventViewModel<ShoppingProduct>()

    /** Products made active again in the bought list. */
    fun productClicks() = clicks

    /** Products just bought in the grocery list. */
    fun productEdits() = edits
}
