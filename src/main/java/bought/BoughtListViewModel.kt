/*
 * Extends ShoppingListViewModel for the bought list and works on the inherited categories
 * LiveData. clearBought deletes products by state in the repository and posts an empty list only
 * if something was deleted. markActive finds the product's category, sets the product to ACTIVE,
 * saves it, then removes it from that category and posts the changed list.
 */
package bought

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.adapters.Log2
import app.repository.ShoppingRepository
import app.shopping.list.ShoppingListViewModel
import ua.torreren.app.data.model.shopping.ProductState
import ua.torreren.app.data.model.shopping.ShoppingProduct

class BoughtListViewModel(private val repository: ShoppingRepository) : ShoppingListViewModel(repository) {
    override val listType: Int = 1

    fun clearBought() {
        viewModelScope.launch {
            val deleted = repository.deleteByState(1)
            // If the repository reports no deletion, the shown list stays as it was.
            if (deleted) {
                categories.postValue(ArrayList())
            }
        }
    }

    fun markActive(product: ShoppingProduct) {
        val items = categories.value ?: ArrayList()
        // Compares by equality; if no category holds the product, the method logs an error and
        // returns before the product's state is changed.
        val category = items.find { category ->
            category.products.contains(product)
        }

        if (category == null) {
            Log2.logger.e(this, "No category for product")
            return
        }
        product.productState = ProductState.ACTIVE
        viewModelScope.launch {
            repository.saveShoppingProduct(product)
            // The list is changed in place and the same list object is posted after the save
            // finishes.
            category.products.remove(product)
            categories.postValue(items)
        }
    }
}
