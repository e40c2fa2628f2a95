/*
 * Groups products under a category that is identified by categoryId alone. The name and the
 * product list play no part in equality, and the id -1 marks the user's own products.
 */
package ua.torreren.app.data.model.shopping

/**
 * Категория
 */
class ShoppingCategory(
        val categoryId: Long,
        var categoryName: String,
        /**
         * Список продуктов
         */
        var products: MutableList<ShoppingListProduct> = mutableListOf()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ShoppingCategory::class.java) return false

        other as ShoppingCategory

        if (categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int {
        // toInt() keeps only the low 32 bits, so the ids 1 and 4294967297 give the same hash, but
        // equals still tells them apart.
        return categoryId.toInt()
    }

    /**
     * Персональные добавленные продукты
     */
    val isOwnProducts get() = categoryId == -1L

}
