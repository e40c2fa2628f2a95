package response

import com.google.gson.annotations.SerializedName

/**
 * The shop backend's envelope: the payload sits under "data".
 */
class ApiResponse<T>(@SerializedName("data") val data: T?)
