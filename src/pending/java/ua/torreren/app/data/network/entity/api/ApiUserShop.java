package ua.torreren.app.data.network.entity.api;

import a8.c_2;

/**
 * Wraps one shop; the constructor accepts null and the getter returns it unchanged.
 */
public final class ApiUserShop {
    @c_2("shop")
    private final ApiShop shop;

    public ApiUserShop(ApiShop shop) {
        this.shop = shop;
    }

    public final ApiShop getShop() {
        return this.shop;
    }
}
