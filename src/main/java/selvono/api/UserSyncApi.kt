package selvono.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ua.torreren.app.data.network.selvono.data.request.SelvonoUserSyncRequest
import ua.torreren.app.data.network.selvono.data.response.SelvonoUserSyncResponse

interface UserSyncApi {
    /**
     * The names on the timestamp and signature parameters match the two placeholders in this path.
     */
    @POST("/api/1/json/151/{timestamp}/{signature}")
    suspend fun syncUser(@Path("timestamp") timestamp: Long, @Path("signature") signature: String, @Body selvonoUserSyncRequest: SelvonoUserSyncRequest): Response<SelvonoUserSyncResponse>
}
