/*
 * Gson-mapped SMS reply that pairs a phone number with an alternate command string.
 */
package ua.torreren.app.data.network.selvono.data.response

import com.google.gson.annotations.SerializedName as JsonKey

data class SmsResponse(
    @JsonKey("alternate_cmd") val alternateCmd: String,
    val phone: String
)
