/*
 * Gson model of an incoming message envelope: a timestamp, an optional command, a sid string, and
 * the msg and data payloads kept as raw JSON trees for later typed decoding.
 */
package ua.torreren.app.data.network.selvono.data.response

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement
import ua.torreren.app.data.network.selvono.data.enums.Command

data class SelvonoResponse(
    @SerializedName(value = "ts")
    val ts: Long,
    @SerializedName(value = "cmd")
    val cmd: Command?,
    @SerializedName(value = "sid")
    val sid: String,
    @SerializedName(value = "msg")
    val msg: JsonElement?,
    @SerializedName(value = "data")
    val data: JsonElement,
)
