/*
 * Gson-mapped reply carrying a card number and the user record, which is deserialized directly
 * into the local database entity.
 */
package ua.torreren.app.data.network.selvono.data.response

import com.google.gson.annotations.SerializedName as JsonKey
import ua.torreren.app.data.local.db.entity.UserEntity

data class UserResponse(
    @JsonKey("card_number") val cardNumber: String,
    @JsonKey("user_data") val user: UserEntity
)
