package ua.torreren.app.data.local.db.entity

data class CatalogOptions(
    val id: Int,
    val title: String,
    val text: String,
    val image: String,
    val background: String
)
