package usershop

import ua.torreren.app.data.local.db.entity.Shop

class UserShopRepository(private val shopUseCase: ShopUseCase, private val storage: UserShopStorage) {
    /** Asks the backend for the user's shop. */
    suspend fun loadShopState() = shopUseCase.loadShopState()

    suspend fun selectShop(shop: Shop) = shopUseCase.selectShop(shop)

    /** The shop kept on the device, without asking the backend. */
    fun getSelectedShop() = storage.getShop()

    fun clearUserShops() = storage.clear()
}
