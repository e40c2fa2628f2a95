/*
 * Gson root of the remote config. Either section is null when its key is missing.
 */
package ua.torreren.app.data.firebase.models

import com.google.gson.annotations.SerializedName

data class RemoteConfig(
    @SerializedName("features") val features: FeaturesData? = null,
    @SerializedName("additionalFeatures") val additionalFeaturesData: AdditionalFeaturesData? = null,
)
