/*
 * Pairs one article's price record, read from the "price" key, with its discount record, read from
 * "dnr"; it has no no-argument constructor, so neither part is given a default.
 */
package ua.torreren.app.data.network.entity.api;

import com.google.gson.annotations.SerializedName;

public final class ApiProduct {
    @SerializedName("dnr")
    private final ApiDiscount discount;

    @SerializedName("price")
    private final ApiPrice price;

    public ApiProduct(ApiPrice price, ApiDiscount discount) {
        this.price = price;
        this.discount = discount;
    }

    public final ApiDiscount getDiscount() {
        return this.discount;
    }

    public final ApiPrice getPrice() {
        return this.price;
    }

}
