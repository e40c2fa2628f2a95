/*
 * Keeps one shopping list's categories in sync with ShoppingRepository. Each edit changes the
 * category product lists in place, saves through the repository (inside viewModelScope coroutines
 * or with runBlocking), then republishes the same list. Personal products live in the category
 * flagged isOwnProducts, which ownerCategory builds when it is missing. Renamed products go out
 * through a single-event holder, while keyboard and item-added signals go through events.
 */
package app.shopping.list

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.adapters.Log2
import app.repository.ShoppingRepository
import app.ui.SingleEventViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ua.torreren.app.data.model.shopping.PersonalProduct
import ua.torreren.app.data.model.shopping.ProductState
import ua.torreren.app.data.model.shopping.ShoppingProduct

class ShoppingViewModel(
    private val repository: ShoppingRepository
) : ShoppingListViewModel(repository) {
    /**
     * Backs listType, which deleteByState receives to choose the rows it removes.
     */
    private var listId: Int = 0

    private val productEvents = SingleEventViewModel<ShoppingProduct>()

    private fun createProduct(name: String): ShoppingProduct {
        // New products start ACTIVE with categoryId -1 and the current time in milliseconds.
        return ShoppingProduct(
            name = name,
            categoryId = -1,
            productState = ProductState.ACTIVE,
            timestamp = System.currentTimeMillis()
        )
    }

    override val listType: Int get() = listId

    fun getProductEvents(): SingleEventViewModel<ShoppingProduct> = productEvents

    fun clearCategories() {
        viewModelScope.launch {
            // Categories change only when the repository deleted rows of listType.
            if (repository.deleteByState(listType)) {
                // Every category is emptied, so the filter below keeps none; three categories of
                // two products each end up as an empty posted list.
                val categories = categories.value ?: mutableListOf()
                categories.forEach { category ->
                    category.products.clear()
                }

                val resultList = categories.filter { category ->
                    category.products.isNotEmpty()
                }.toMutableList()
                this@ShoppingViewModel.categories.postValue(resultList)
            }
        }
    }

    fun renameProduct(product: ShoppingProduct, name: String) {
        product.name = name
        // Blocks the caller until the save finishes, so the event is posted only after the product
        // is stored.
        runBlocking {
            repository.saveShoppingProducts(product)
            productEvents.postValue(product)
        }
    }

    fun markAsBought(product: ShoppingProduct) {
        val categories = categories.value ?: mutableListOf()
        // Finds the product by list membership; if no category holds it, the method logs and
        // changes nothing.
        val category = categories.find { category -> product in category.products }
        if (category == null) {
            Log2.logger.e(this, "No category for product")
            return
        }

        // The state flips at once, but removal and republishing wait for the save in the
        // coroutine.
        product.productState = ProductState.BOUGHT
        viewModelScope.launch {
            repository.saveShoppingProduct(product)
            category.products.remove(product)
            this@ShoppingViewModel.categories.postValue(categories)
        }
    }

    fun addPersonalProduct(context: Context, product: PersonalProduct) {
        val categories = categories.value ?: mutableListOf()
        val ownCategory = categories.find { c -> c.isOwnProducts } ?: run {
            val category = ownerCategory(context)
            categories.add(category)
            category
        }

        val name = product.name.trim()
        // Dropping the entry first means a blank name just removes it; "  " trims to empty and
        // takes the else branch.
        ownCategory.products.remove(product)
        if (name.isNotEmpty()) {
            viewModelScope.launch {
                val product = createProduct(name)
                product.id = saveProduct(product)

                ownCategory.products.add(product)
                this@ShoppingViewModel.categories.postValue(categories)
                events.postValue(HideKeyboardEvent())
            }
        } else {
            // setValue publishes synchronously, so this branch must run on the main thread.
            this@ShoppingViewModel.categories.setValue(categories)
            events.setValue(HideKeyboardEvent())
        }
    }

    fun addBlankPersonalProduct(context: Context) {
        val categories = categories.value ?: mutableListOf()
        val ownCategory = categories.find { c -> c.isOwnProducts } ?: run {
            val category = ownerCategory(context)
            categories.add(category)
            category
        }

        // The first PersonalProduct is the input row: absent, it is added; empty, it is removed;
        // named, it is saved.
        val blankItem = ownCategory.products.find { p -> p is PersonalProduct } as? PersonalProduct
        if (blankItem == null) {
            ownCategory.products.add(PersonalProduct())
            this.categories.postValue(categories)
            return
        }

        val name = blankItem.name.trim()
        if (name.isEmpty()) {
            ownCategory.products.remove(blankItem)
            this.categories.postValue(categories)
            return
        }

        viewModelScope.launch {
            val product = createProduct(name)
            product.id = saveProduct(product)

            blankItem.clear()
            // Insert the saved product just before the last entry of the own category
            ownCategory.products.add(ownCategory.products.lastIndex, product)
            this@ShoppingViewModel.categories.postValue(categories)
            events.postValue(ItemAddedEvent())
        }
    }

    /**
     * Blocks the calling thread until the repository returns the stored id.
     */
    fun saveProduct(product: ShoppingProduct): Long {
        return runBlocking { repository.saveShoppingProduct(product) }
    }
}
