package helpers

import com.google.gson.Gson
import com.google.gson.JsonObject
import ua.torreren.app.data.local.db.entity.UserEntity
import ua.torreren.app.data.network.selvono.data.response.SelvonoUserSyncResponse.UserDataResponse

/** The user the sign-in stream's redirect carries. */
object UserMapper {
    @JvmStatic
    fun fromJson(json: JsonObject): UserEntity =
        UserEntity.map(Gson().fromJson(json, UserDataResponse::class.java), json["sid"]?.asString.orEmpty())
}
