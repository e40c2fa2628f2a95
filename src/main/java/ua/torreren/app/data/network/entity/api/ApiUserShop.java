/*
 * Wrapper whose only content is the shop object Gson reads from the "shop" key; the getter returns
 * it unchanged.
 */
package ua.torreren.app.data.network.entity.api;

import com.google.gson.annotations.SerializedName;

public final class ApiUserShop {
    @SerializedName("shop")
    private final ApiShop shop;

    public ApiUserShop(ApiShop shop) {
        this.shop = shop;
    }

    public final ApiShop getShop() {
        return this.shop;
    }
}
