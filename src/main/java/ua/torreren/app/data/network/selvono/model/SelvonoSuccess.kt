/*
 * Successful reply to a command, holding its data as a raw Gson JSON tree plus an optional sid.
 */
package ua.torreren.app.data.network.selvono.model

import com.google.gson.JsonElement as h_2
import ua.torreren.app.data.network.selvono.data.enums.Command

data class SelvonoSuccess(
    val cmd: Command,
    var data: h_2? = null,
    var sid: String? = null
)
