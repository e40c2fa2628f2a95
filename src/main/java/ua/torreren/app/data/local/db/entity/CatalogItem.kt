package ua.torreren.app.data.local.db.entity

data class CatalogItem(
    val id: Int,
    var catalog_id: Int,
    val title: String,
    val preview_image: String,
    val page_link: String,
    val order: Int,
    val date_start: String,
    val date_end: String
)
