package ua.torreren.app.data.model.shopping

/**
 * Сущность продукта
 */
class ShoppingProduct(
        var id: Long? = null,
        /**
         * Имя продукта
         */
        var name: String?,

        val barcode: String = "",

        /**
         * Количество продуктов в список, при добавлении это 1 продукт
         */
        var productCount: Int = 1,

        /**
         * Идентификатор категории
         */
        val categoryId: Long,

        /**
         * Состояние продукта
         */
        var productState: ProductState,

        /**
         * Временная метка продукта
         */
        var timestamp: Long

) : ShoppingListProduct {

    /**
     * Equality is by id only, so two products with a null id are equal regardless of name or
     * state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ShoppingProduct::class.java) return false

        other as ShoppingProduct

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, matching equals, which treats null ids as equal.
        return id?.hashCode() ?: 0
    }

    /**
     * Персональный продукт
     */
    val isPersonalProduct get() = categoryId == -1L

}
