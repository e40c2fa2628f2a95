package api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import ua.torreren.app.data.network.entity.api.ApiProduct
import ua.torreren.app.data.network.entity.api2.ApiProductDescription
import ua.torreren.app.data.network.entity.api2.ApiProductImage

/**
 * These calls authenticate with the api-key header, not Authorization.
 */
interface ProductService {
    @GET("/v2/catalog/product/desc/{lang}/art_no={art_no}")
    suspend fun getProductDescription(@Header("api-key") apiKey: String, @Path("lang") lang: String, @Path("art_no") artNo: String): Response<ApiProductDescription>

    @GET("/v2/catalog/product/img/barcode={barcode}")
    suspend fun getProductImage(@Header("api-key") apiKey: String, @Path("barcode") barcode: String): Response<ApiProductImage>

    /**
     * The key=value pieces sit inside the path template, not the query. For example, storeNo "12"
     * and barcode "4820" give /v2/price/StoreNo=12&barcode=4820.
     */
    @GET("/v2/price/StoreNo={StoreNo}&barcode={barcode}")
    suspend fun getProductPrice(@Header("api-key") apiKey: String, @Path("StoreNo") storeNo: String, @Path("barcode") barcode: String): Response<ApiProduct>
}
