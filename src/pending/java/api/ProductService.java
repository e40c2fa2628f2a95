package api;

import coroutines.Continuation;

import rc.GET;
import header.Header;
import rc.Path;

import response.ApiResponse;

import ua.torreren.app.data.network.entity.api.ApiProduct;
import ua.torreren.app.data.network.entity.api2.ApiProductDescription;
import ua.torreren.app.data.network.entity.api2.ApiProductImage;

/**
 * These calls authenticate with the api-key header, not Authorization.
 */
public interface ProductService {
    @GET("/v2/catalog/product/desc/{lang}/art_no={art_no}")
    Object getProductDescription(@Header("api-key") String apiKey, @Path("lang") String lang, @Path("art_no") String artNo, Continuation<? super ApiResponse<ApiProductDescription>> continuation);

    @GET("/v2/catalog/product/img/barcode={barcode}")
    Object getProductImage(@Header("api-key") String apiKey, @Path("barcode") String barcode, Continuation<? super ApiResponse<ApiProductImage>> continuation);

    /**
     * The key=value pieces sit inside the path template, not the query. For example, storeNo "12"
     * and barcode "4820" give /v2/price/StoreNo=12&barcode=4820.
     */
    @GET("/v2/price/StoreNo={StoreNo}&barcode={barcode}")
    Object getProductPrice(@Header("api-key") String apiKey, @Path("StoreNo") String storeNo, @Path("barcode") String barcode, Continuation<? super ApiResponse<ApiProduct>> continuation);
}
