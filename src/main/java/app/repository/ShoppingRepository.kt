/*
 * Wraps the product DAO for the shopping list. Product and ShoppingProduct are converted to
 * ProductEntity on the way in, and stored entities are converted to ShoppingListProduct on the way
 * out. Each delete turns the DAO's affected-row count into a Boolean.
 */
package app.repository

import app.content.ProductDao
import converter.Converter
import ua.torreren.app.data.local.db.entity.product.ProductEntity
import ua.torreren.app.data.model.Product
import ua.torreren.app.data.model.shopping.ShoppingListProduct
import ua.torreren.app.data.model.shopping.ShoppingProduct

class ShoppingRepository(
    private val shoppingDao: ProductDao,
    private val dbDiscountMapper: Converter<Product, ProductEntity>,
    private val shoppingProductMapper: Converter<ProductEntity, ShoppingListProduct>,
    private val dbProductMapper: Converter<ShoppingProduct, ProductEntity>
) {
    /**
     * True only when rows with the barcode were deleted.
     */
    suspend fun deleteByBarcode(barcode: String) =
        shoppingDao.deleteByBarcode(barcode) > 0

    /**
     * Returns true only when at least one row with that id was removed.
     */
    suspend fun deleteById(id: String) =
        shoppingDao.deleteById(id) > 0

    /**
     * Rows must match both the category id and the state, and they are converted in the order the
     * DAO returns them.
     */
    suspend fun getShoppingList(categoryId: Long, state: Int): List<ShoppingListProduct> {
        return shoppingDao.findByCategory(categoryId, state)
            .map(shoppingProductMapper::convert)
    }

    /**
     * Returns the Long given back by the DAO's update.
     */
    suspend fun saveProduct(product: Product): Long {
        return shoppingDao.update(dbDiscountMapper.convert(product))
    }

    suspend fun saveShoppingProduct(product: ShoppingProduct): Long {
        return shoppingDao.update(dbProductMapper.convert(product))
    }

    /**
     * Returns true whenever findByBarcode returns any entity.
     */
    suspend fun isProductPresent(barcode: String) =
        shoppingDao.findByBarcode(barcode) != null

    suspend fun deleteByState(state: Int) =
        shoppingDao.deleteByState(state) > 0

    /**
     * Each product is converted and inserted in its own DAO call, and calling with no arguments
     * does nothing.
     */
    suspend fun saveShoppingProducts(vararg products: ShoppingProduct) {
        products.forEach { shoppingDao.insert(dbProductMapper.convert(it)) }
    }
}
