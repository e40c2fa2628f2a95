/*
 * Holds a Gson-parsed loyalty refusal payload whose messages object carries two optional entries
 * keyed en and ua, each with header, text and contact strings.
 */
package ua.torreren.app.data.network.entity.loyalty

import com.google.gson.annotations.SerializedName

data class ApiLoyaltyForbidden(
    @SerializedName("messages") val messages: Messages? = null,
) {
    data class Messages(
        @SerializedName("en") val en: ApiForbiddenItem? = null,
        @SerializedName("ua") val ua: ApiForbiddenItem? = null,
    )

    /**
     * Every field is nullable with a default, so keys missing from the JSON simply stay null.
     */
    data class ApiForbiddenItem(
        @SerializedName("email") val email: String? = null,
        @SerializedName("header") val header: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("schedule") val schedule: String? = null,
        @SerializedName("text") val text: String? = null,
    )
}
