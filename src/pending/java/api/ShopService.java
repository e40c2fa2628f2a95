package api;

import body.ResponseBody2;

import coroutines.Continuation;

import java.util.List;
import java.util.Map;

import rc.Body;
import rc.FieldMap;
import rc.FormUrlEncoded;
import rc.GET;
import rc.HTTP;
import header.Header;
import rc.Path;
import rc.Query;
import rc.n_2;
import rc.o_2;

import response.ApiResponse;

import ua.torreren.app.data.local.db.entity.BannerRemote;
import ua.torreren.app.data.local.db.entity.Catalog;
import ua.torreren.app.data.model.Terms;
import ua.torreren.app.data.model.banner.BannerDetails;
import ua.torreren.app.data.network.entity.api.ApiCity;
import ua.torreren.app.data.network.entity.api.ApiSaveToken;
import ua.torreren.app.data.network.entity.api.ApiShop;
import ua.torreren.app.data.network.entity.api.ApiUserShop;

/**
 * Every call takes a Continuation last and returns Object, the suspending-call shape. Most calls
 * also send the Authorization header plus card and lang query values.
 */
public interface ShopService {
    /**
     * Each entry of fields is sent as one form-encoded field.
     */
    @FormUrlEncoded
    @n_2("/api/v1/shops/favourites/")
    Object addFavouriteShop(@Header("Authorization") String authorization, @FieldMap Map<String, Object> fields, @Query("card") String card, @Query("lang") String lang, Continuation<? super ApiResponse<ApiShop>> continuation);

    /**
     * city_id is substituted into the path; the other arguments stay header and query values.
     */
    @GET("/api/v1/cities/{city_id}/shops")
    Object getCityShops(@Path("city_id") String cityId, @Header("Authorization") String authorization, @Query("card") String card, @Query("lang") String lang, Continuation<? super ApiResponse<List<ApiShop>>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "/api/v1/devices/")
    Object deleteDevice(@Header("Authorization") String authorization, @Body Map<String, Object> body, Continuation<? super ApiResponse<ResponseBody2>> continuation);

    @GET("/api/v2/banners/")
    Object getBanners(@Header("Authorization") String authorization, @Query("card") String card, @Query("lang") String lang, Continuation<? super ApiResponse<List<BannerRemote>>> continuation);

    @GET("/api/v1/catalogs/")
    Object getCatalog(@Header("Authorization") String authorization, @Query("card") String card, @Query("lang") String lang, Continuation<? super ApiResponse<Catalog>> continuation);

    @GET("/api/v1/cities/")
    Object getCities(@Header("Authorization") String authorization, @Query("card") String card, @Query("lang") String lang, Continuation<? super ApiResponse<List<ApiCity>>> continuation);

    @GET("/api/v1/shops/favourites/")
    Object getFavouriteShops(@Header("Authorization") String authorization, @Query("card") String card, @Query("lang") String lang, Continuation<? super ApiResponse<List<ApiUserShop>>> continuation);

    /**
     * id fills {id} in the path, e.g. id "7" requests /api/v1/pages/7/.
     */
    @GET("/api/v1/pages/{id}/")
    Object getPage(@Header("Authorization") String authorization, @Path("id") String id, @Query("card") String card, @Query("lang") String lang, Continuation<? super ApiResponse<BannerDetails>> continuation);

    @GET("/api/v1/shops/")
    Object getShops(@Header("Authorization") String authorization, @Query("card") String card, @Query("lang") String lang, Continuation<? super ApiResponse<List<ApiShop>>> continuation);

    @GET("/api/v1/shops/terms/")
    Object getTerms(@Header("Authorization") String authorization, @Query("card") String card, @Query("lang") String lang, Continuation<? super ApiResponse<Terms>> continuation);

    /**
     * Uses the same form-encoded field map as addFavouriteShop, on the devices path that
     * deleteDevice also targets.
     */
    @FormUrlEncoded
    @o_2("/api/v1/devices/")
    Object registerDevice(@Header("Authorization") String authorization, @FieldMap Map<String, Object> fields, Continuation<? super ApiResponse<ApiSaveToken>> continuation);
}
