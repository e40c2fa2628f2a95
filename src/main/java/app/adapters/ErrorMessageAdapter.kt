package app.adapters

import com.google.gson.Gson
import com.google.gson.JsonObject
import ua.torreren.app.data.model.ErrorMessage

/** Reads the error a sign-in stream message carries. */
object ErrorMessageAdapter {
    fun parse(json: JsonObject): ErrorMessage = Gson().fromJson(json, ErrorMessage::class.java)
}
