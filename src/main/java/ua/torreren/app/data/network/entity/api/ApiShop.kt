/*
 * Maps a shop's JSON onto Kotlin fields by Gson key names and defines equality by server id alone,
 * so collections of shops deduplicate on it.
 */
package ua.torreren.app.data.network.entity.api

import com.google.gson.annotations.SerializedName as JsonKey

class ApiShop(
    @JsonKey("main_shop_id") val id: String = "",
    @JsonKey("name") val name: String = "",
    @JsonKey("address") val address: String = "",
    @JsonKey("lat") val lat: Double = 0.0,
    @JsonKey("lng") val lng: Double = 0.0,
    @JsonKey("city") val city: String? = null,
    @JsonKey("city_id") val cityId: Int? = null,
    @JsonKey("region") val region: String = "",
    @JsonKey("postcode") val postcode: String = "",
    @JsonKey("phone") val phone: String = "",
    @JsonKey("link") val link: String = "",
    @JsonKey("workdays") val works: List<String>?,
    @JsonKey("photo") val photo: String = ""
) {

    // Shops are identified by their id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes rather than using an is-check means a subclass instance
        // never equals an ApiShop, which keeps equals symmetric.
        if (other?.javaClass != ApiShop::class.java) return false
        other as ApiShop
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes only id to match equals, so two shops with main_shop_id "7" but different names
        // land in one HashSet entry.
        return id.hashCode()
    }
}
