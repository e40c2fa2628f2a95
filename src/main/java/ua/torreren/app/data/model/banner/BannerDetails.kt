package ua.torreren.app.data.model.banner

import com.google.gson.annotations.SerializedName

/**
 * A banner's page: text for the detail screen and the link its button opens.
 */
data class BannerDetails(
    val title: String? = null,
    val text: String? = null,
    val conclusion: String? = null,
    val background: String? = null,
    val image: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    val link: String? = null
)
