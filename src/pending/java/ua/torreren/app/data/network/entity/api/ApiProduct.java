package ua.torreren.app.data.network.entity.api;

import a8.c_2;

/**
 * Pairs a price with a discount; neither is null-checked, so either may be null. The discount
 * field is annotated "dnr".
 */
public final class ApiProduct {
    @c_2("dnr")
    private final ApiDiscount discount;

    @c_2("price")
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
