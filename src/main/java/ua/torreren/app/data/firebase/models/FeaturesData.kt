/*
 * Gson model of the feature flags and product key strings. Each field is nullable, so a key absent
 * from the JSON reads as null.
 */
package ua.torreren.app.data.firebase.models

import com.google.gson.annotations.SerializedName

data class FeaturesData(
    @SerializedName("loyaltyCashEnabled") val loyaltyCashEnabled: Boolean?,
    @SerializedName("loyaltyEnabled") val loyaltyEnabled: Boolean?,
    @SerializedName("additionalPublicKeyProduct") val additionalPublicKeyProduct: String?,
    @SerializedName("encryptedProductApiKey") val encryptedProductApiKey: String?,
) {
    companion object {
        /**
         * Same string as the JSON key of additionalPublicKeyProduct.
         */
        const val ADDITIONAL_PUBLIC_KEY_PRODUCT = "additionalPublicKeyProduct"
    }
}
