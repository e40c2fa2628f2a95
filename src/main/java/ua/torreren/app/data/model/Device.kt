/*
 * Device description with preset defaults; Gson writes osVersion and isRooted under the snake_case
 * keys given by SerializedName.
 */
package ua.torreren.app.data.model

import com.google.gson.annotations.SerializedName

data class Device(
    val type: String = "mobile",

    val os: String = "aos",

    @SerializedName("os_version")
    val osVersion: String = "",

    val model: String = "",

    @SerializedName("is_rooted")
    val isRooted: String = "no"
)
