package api

import okhttp3.ResponseBody
import response.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ua.torreren.app.data.local.db.entity.BannerRemote
import ua.torreren.app.data.local.db.entity.Catalog
import ua.torreren.app.data.model.Terms
import ua.torreren.app.data.model.banner.BannerDetails
import ua.torreren.app.data.network.entity.api.ApiCity
import ua.torreren.app.data.network.entity.api.ApiSaveToken
import ua.torreren.app.data.network.entity.api.ApiShop
import ua.torreren.app.data.network.entity.api.ApiUserShop

/**
 * Every call suspends; the answer comes in the {"data": ...} envelope, except deleteDevice. Most calls
 * also send the Authorization header plus card and lang query values.
 */
interface ShopService {
    /**
     * Each entry of fields is sent as one form-encoded field.
     */
    @FormUrlEncoded
    @PATCH("/api/v1/shops/favourites/")
    suspend fun addFavouriteShop(@Header("Authorization") authToken: String, @FieldMap fields: Map<String, @JvmSuppressWildcards Any>, @Query("card") cardID: String, @Query("lang") lang: String): ApiResponse<ApiShop>

    /**
     * city_id is substituted into the path; the other arguments stay header and query values.
     */
    @GET("/api/v1/cities/{city_id}/shops")
    suspend fun getCityShops(@Path("city_id") cityId: String, @Header("Authorization") authToken: String, @Query("card") cardID: String, @Query("lang") lang: String): ApiResponse<List<ApiShop>>

    @HTTP(hasBody = true, method = "DELETE", path = "/api/v1/devices/")
    suspend fun deleteDevice(@Header("Authorization") authToken: String, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    @GET("/api/v2/banners/")
    suspend fun getBanners(@Header("Authorization") authToken: String, @Query("card") cardID: String, @Query("lang") lang: String): ApiResponse<List<BannerRemote>>

    @GET("/api/v1/catalogs/")
    suspend fun getCatalog(@Header("Authorization") authToken: String, @Query("card") cardID: String, @Query("lang") lang: String): ApiResponse<Catalog>

    @GET("/api/v1/cities/")
    suspend fun getCities(@Header("Authorization") authToken: String, @Query("card") cardID: String, @Query("lang") lang: String): ApiResponse<List<ApiCity>>

    @GET("/api/v1/shops/favourites/")
    suspend fun getFavouriteShops(@Header("Authorization") authToken: String, @Query("card") cardID: String, @Query("lang") lang: String): ApiResponse<List<ApiUserShop>>

    /**
     * id fills {id} in the path, e.g. id "7" requests /api/v1/pages/7/.
     */
    @GET("/api/v1/pages/{id}/")
    suspend fun getPage(@Header("Authorization") authToken: String, @Path("id") id: String, @Query("card") cardID: String, @Query("lang") lang: String): ApiResponse<BannerDetails>

    @GET("/api/v1/shops/")
    suspend fun getShops(@Header("Authorization") authToken: String, @Query("card") cardID: String, @Query("lang") lang: String): ApiResponse<List<ApiShop>>

    @GET("/api/v1/shops/terms/")
    suspend fun getTerms(@Header("Authorization") authToken: String, @Query("card") cardID: String, @Query("lang") lang: String): ApiResponse<Terms>

    /**
     * Uses the same form-encoded field map as addFavouriteShop, on the devices path that
     * deleteDevice also targets.
     */
    @FormUrlEncoded
    @POST("/api/v1/devices/")
    suspend fun registerDevice(@Header("Authorization") authToken: String, @FieldMap fields: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ApiSaveToken>
}
