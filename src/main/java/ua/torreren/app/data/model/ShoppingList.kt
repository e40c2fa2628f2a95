/*
 * Holds an id and name together with a mutable list of products.
 */
package ua.torreren.app.data.model

data class ShoppingList(
    val id: Long,
    val name: String,
    val products: MutableList<Product>
)
