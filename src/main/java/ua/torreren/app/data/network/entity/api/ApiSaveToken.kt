/*
 * Maps the server's JSON for a saved device token onto Kotlin fields by Gson key names; each field
 * is nullable and has a default.
 */
package ua.torreren.app.data.network.entity.api

import com.google.gson.annotations.SerializedName as JsonKey

data class ApiSaveToken(
    @JsonKey("active") val active: Boolean? = false,
    @JsonKey("date_created") val dateCreated: String? = "",
    @JsonKey("device_id") val deviceId: String? = "",
    @JsonKey("id") val id: Int? = 0,
    @JsonKey("name") val name: String? = "",
    @JsonKey("registration_id") val registrationId: String? = "",
    @JsonKey("type") val type: String? = "",
)
