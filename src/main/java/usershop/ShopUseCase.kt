package usershop

import api.ShopService
import app.adapters.Log2
import app.adapters.ShopState
import app.locale.LocaleManager
import converter.Converter
import session.SessionProvider
import ua.torreren.app.data.local.db.entity.Shop
import ua.torreren.app.data.network.entity.api.ApiShop

/** The user's favourite shop at the backend; what the backend answers is kept in the storage. */
class ShopUseCase(
    private val sessionProvider: SessionProvider,
    private val apiClient: ShopService,
    private val shopMapper: Converter<ApiShop, Shop>,
    private val storage: UserShopStorage
) {
    suspend fun loadShopState(): ShopState = request {
        val session = sessionProvider.getSession()
        apiClient.getFavouriteShops(session.token, session.cardId, LocaleManager.instance.currentLanguage)
            .data?.firstOrNull()?.shop
    }

    suspend fun selectShop(shop: Shop): ShopState = request {
        val session = sessionProvider.getSession()
        apiClient.addFavouriteShop(session.token, mapOf("main_shop_id" to shop.id), session.cardId, LocaleManager.instance.currentLanguage).data
    }

    // No favourite at the backend clears the kept shop; a failure leaves it.
    private inline fun request(call: () -> ApiShop?): ShopState = try {
        val shop = call()?.let(shopMapper::convert)
        if (shop == null) {
            storage.clear()
            ShopState.EmptyState.INSTANCE
        } else {
            storage.saveShop(shop)
            ShopState.SuccessState(shop)
        }
    } catch (error: Throwable) {
        Log2.d(error)
        ShopState.ErrorState(error.message)
    }
}
