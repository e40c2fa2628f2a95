/*
 * Keeps a shopping list screen's categories in LiveData and turns them into display rows.
 * reloadCategories fills the two fixed categories from the repository for this listType, sorts
 * them and posts the non-empty ones. addProduct and removeProduct then edit that same mutable list
 * in place and republish it. Every publication of categories passes through toListItems via
 * categoriesLive, which also updates emptyState. swapTimestamps exchanges two ordering values and
 * saves both products before returning.
 */
package app.shopping.list

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.adapters.Log2
import app.repository.ShoppingRepository
import app.ui.BooleanLiveDataViewModel
import app.ui.SingleEventViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import shopping.ui.ListItem
import ua.torreren.app.R
import ua.torreren.app.data.model.shopping.PersonalProduct
import ua.torreren.app.data.model.shopping.ProductState
import ua.torreren.app.data.model.shopping.ShoppingCategory
import ua.torreren.app.data.model.shopping.ShoppingProduct

/**
 * Базовый класс ViewModel для списков покупок
 */
abstract class ShoppingListViewModel(protected val repoShopping: ShoppingRepository) :
    BooleanLiveDataViewModel() {

    /**
     * Set as a side effect of mapping: true when no category has any products, including when
     * categories is null.
     */
    val emptyState = ObservableBoolean()
    val categories = MutableLiveData<MutableList<ShoppingCategory>>()

    //категории для показа в UI, выполняется конвертация моделей данных из категорий в List<ListItem>, которые можно отобразить в списке
    val categoriesLive: LiveData<List<ListItem>> = categories.map(this::toListItems)

    val events = SingleEventViewModel<GroceryEvent>()

    //тип списка
    abstract val listType: Int

    /**
     * Возвращает список базовых категорий
     */
    private fun getCategories(context: Context): List<ShoppingCategory> {
        // Builds new category objects on every call: the general category with id 1L and the owner
        // category with id -1L.
        val categories = mutableListOf<ShoppingCategory>()
        //добавляем общую категорию
        val category = ShoppingCategory(1L, context.getString(R.string.shopping_category_general))
        categories.add(category)
        //добавляем категорию собственных товаров
        categories.add(ownerCategory(context))
        return categories
    }

    /**
     * Возвращает список ListItem для отображения в UI
     */
    private fun toListItems(categories: List<ShoppingCategory>?): List<ListItem> {
        val list = mutableListOf<ListItem>()
        // A null input leaves filtered null, so emptyState becomes true and the only row possible
        // is the create row below.
        val filtered = categories?.filter { it.products.isNotEmpty() }
        emptyState.set(filtered.isNullOrEmpty())
        filtered?.let {
            for (category in it) {
                //добавляем название категории
                list.add(ListItem.TitleItem(category.categoryName, category.categoryId))
                for (shoppingListProduct in category.products) {
                    // Shopping products in any state other than ACTIVE or BOUGHT produce no row,
                    // while a PersonalProduct always gets an edit row whatever its state.
                    when (shoppingListProduct) {
                        is ShoppingProduct -> {
                            if (shoppingListProduct.productState == ProductState.ACTIVE) {
                                list.add(ListItem.ProductItem(shoppingListProduct))
                            } else if (shoppingListProduct.productState == ProductState.BOUGHT) {
                                list.add(ListItem.BoughtProductItem(shoppingListProduct))
                            }
                        }
                        is PersonalProduct -> list.add(ListItem.EditProductItem(shoppingListProduct))
                    }
                }
            }
        }
        // Lists of type 0 always end with a create row, even when no products are shown.
        if (listType == 0) {
            //для этого типа списка добавляем CreateProductItem
            list.add(ListItem.CreateProductItem())
        }
        return list
    }

    /**
     * Категория для собственных товаров
     */
    protected fun ownerCategory(context: Context) =
        ShoppingCategory(
            -1L,
            context.getString(R.string.shopping_category_owner)
        )

    /**
     * Загружает товары для категорий и публикует непустые категории
     */
    fun reloadCategories(context: Context) {
        viewModelScope.launch {
            //получаем список категорий
            val values = getCategories(context)
            for (category in values) {
                //заполняем каждую категорию ShoppingListProduct'ами, которые с ней связаны
                val items = repoShopping.getShoppingList(category.categoryId, listType)
                category.products = items.toMutableList()
                if (category.products.size > 1) {
                    // Entries that are not ShoppingProduct get a null key, and compareBy puts
                    // nulls first. For example, [shopping t=5, personal, shopping t=2] becomes
                    // [personal, t=2, t=5].
                    category.products.sortWith(
                        compareBy { (it as? ShoppingProduct)?.timestamp }
                    )
                }
            }
            // Empty categories are dropped here, and toListItems filters them again on every
            // publication.
            categories.postValue(
                values.filter { it.products.isNotEmpty() }.toMutableList()
            )
        }
    }

    fun addProduct(context: Context, product: ShoppingProduct) {
        val map = categories.value
        // The category is taken from the fixed set, so any categoryId other than 1 or -1 is logged
        // and the product is ignored.
        val category = getCategories(context).firstOrNull { it.categoryId == product.categoryId }
        if (category == null) {
            Log2.e(this, "There is no such product category ${product.categoryId}")
            return
        }
        if (map.isNullOrEmpty()) {
            category.products.add(product)
            categories.value = arrayListOf(category)
        } else {
            //проверяем, имеется ли уже такая категория
            if (!map.contains(category)) {
                category.products.add(product)
                // Keeps the owner category last and puts every other newly shown category first.
                if (category.isOwnProducts) {
                    //категорию собственных товаров вставляем в конец списка
                    map.add(category)
                } else {
                    //все остальные категории вставляем в начало списка
                    map.add(0, category)
                }
                // The same list instance is reassigned so that observers fire and toListItems runs
                // again.
                categories.value = map
            } else {
                map.firstOrNull { it.categoryId == product.categoryId }?.let {
                    // Keeps a trailing PersonalProduct last: [A, P] becomes [A, new, P].
                    if (it.products.isNotEmpty() && it.products.last() is PersonalProduct) {
                        it.products.add(it.products.lastIndex, product)
                    } else {
                        it.products.add(product)
                    }
                }
                categories.value = map
            }
        }
    }

    fun removeProduct(product: ShoppingProduct) {
        //получаем текущий список категорий, который отображается на экране
        val map = categories.value
        if (map.isNullOrEmpty()) {
            Log2.e(this, "Categories has not been loaded yet")
            return
        }
        // The category holding the product is found through the products list's contains check.
        val category = map.firstOrNull { it.products.contains(product) }
        if (category == null) {
            Log2.e(this, "No category for product")
            return
        }
        // The repository is called first, so the displayed list changes only after the call
        // returns. If the call throws, the local list is left as it was.
        viewModelScope.launch {
            //сначала обращаемся к репозиторию по штрихкоду, а без него - по id товара
            if (product.barcode.isNotEmpty()) {
                repoShopping.deleteByBarcode(product.barcode)
            } else {
                repoShopping.deleteById(product.id.toString())
            }
            //удаляем товар из выбранной категории
            category.products.remove(product)
            //если категория стала пустой - удаляем ее
            if (category.products.isEmpty()) {
                // A category emptied by this removal is dropped from the shown list.
                map.remove(category)
            }
            categories.postValue(map)
        }
    }

    fun swapTimestamps(left: ShoppingProduct, right: ShoppingProduct) {
        // Swaps the values in memory, so left 10 and right 20 become left 20 and right 10. The
        // categories LiveData is not republished here.
        val timestamp = left.timestamp
        left.timestamp = right.timestamp
        right.timestamp = timestamp
        // runBlocking holds the calling thread until both products are saved.
        runBlocking { repoShopping.saveShoppingProducts(left, right) }
    }
}
