/*
 * Pairs an action, SUBMIT by default, with an SMS code that Gson maps to its own JSON key.
 */
package ua.torreren.app.data.model

import com.google.gson.annotations.SerializedName as c_2
import ua.torreren.app.data.network.selvono.data.enums.Action

data class Sms(
    val action: Action = Action.SUBMIT,
    @c_2("sms_incoming_password") var value: String? = null
)
