package ua.torreren.app.data.network.entity.api

import com.google.gson.annotations.SerializedName as JsonKey

class ApiCity(
    @JsonKey("id") val id: Int = 0,
    @JsonKey("name") val name: String = "",
    @JsonKey("region") val region: String = ""
)
