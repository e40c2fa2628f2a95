/*
 * Holds one product record; id defaults to null, so callers may omit it.
 */
package ua.torreren.app.data.local.db.entity.product

data class ProductEntity(
    val id: Long? = null,

    val name: String,

    val barcode: String,

    val productCount: String,

    val categoryId: Long,

    val productState: Int,

    val timestamp: Long
)
