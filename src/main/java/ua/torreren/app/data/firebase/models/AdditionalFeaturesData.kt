/*
 * Gson model for the additionalFeatures section, holding the per-language text shown when loyalty
 * is disabled. Every field defaults to null.
 */
package ua.torreren.app.data.firebase.models

import com.google.gson.annotations.SerializedName

data class AdditionalFeaturesData(
    @SerializedName("loyalty") val loyalty: LoyaltyData? = null,
) {
    data class LoyaltyData(
        @SerializedName("disabledText") val disabledText: RemoteTextMessage? = null,
    )

    data class RemoteTextMessage(
        @SerializedName("en") val en: String? = null,
        @SerializedName("ua") val ua: String? = null,
    )
}
