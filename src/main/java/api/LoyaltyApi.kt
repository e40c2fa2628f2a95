package api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ua.torreren.app.data.network.entity.loyalty.ApiVoucherNominal
import ua.torreren.app.data.network.entity.loyalty.api_generate_voucher.ApiGenerateVoucher
import ua.torreren.app.data.network.entity.loyalty.api_loyalty_vouchers.ApiVouchers

/**
 * The loyalty API: the cardholder and the session id of the signed-in user name the account.
 */
interface LoyaltyApi {
    @FormUrlEncoded
    @POST("/api/v1/loyalty/vouchers/")
    suspend fun generateVoucher(@Field("nominal") nominal: String, @Query("cardholder_id") cardholderId: String, @Query("sid") sid: String): Response<ApiGenerateVoucher>

    @GET("/api/v1/loyalty/vouchers/")
    suspend fun getVouchers(@Query("cardholder_id") cardholderId: String, @Query("sid") sid: String): Response<ApiVouchers>

    @GET("/api/v1/loyalty/nominals/")
    suspend fun getVoucherNominal(@Query("cardholder_id") cardholderId: String, @Query("sid") sid: String): Response<ApiVoucherNominal>

    /**
     * The body is parsed by LoyaltyStatus.PARSER; a 423 carries why loyalty is blocked.
     */
    @GET("/api/v1/loyalty/status/")
    suspend fun getLoyaltyStatus(@Query("cardholder_id") cardholderId: String, @Query("sid") sid: String): Response<ResponseBody>
}
