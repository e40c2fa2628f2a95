package selvono.api

import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ua.torreren.app.data.network.selvono.data.response.SelvonoResponse

interface StreamApi {
    /**
     * Both methods address the same /stream path with a ts value; only this one also sends the
     * map.
     */
    @POST("/stream")
    suspend fun postStream(@Query("ts") ts: Long, @Body hashMap: HashMap<String, Any>): Response<SelvonoResponse>

    @GET("/stream")
    suspend fun getStream(@Query("ts") ts: Long): Response<SelvonoResponse>
}
