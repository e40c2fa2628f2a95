package ua.torreren.app.data.local.db.entity

import com.google.gson.annotations.SerializedName

data class BannerRemote(
    val id: Int = 0,
    @SerializedName("item_id")
    val itemId: String,
    @SerializedName("internal_page")
    val internalPage: String,
    val action: String,
    @SerializedName("external_link")
    val externalLink: String,
    val background: String,
    val title: String,
    val image: String
)
