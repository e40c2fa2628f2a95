package ua.torreren.app.data.model.banner

import java.io.Serializable

/** A home banner as shown: its page, picture (address or resource) and overlay colour. */
data class Banner(
    val targetPage: String,
    val bannerUrl: String,
    val bannerRes: Int,
    val bannerBackgroundColor: String
) : Serializable
