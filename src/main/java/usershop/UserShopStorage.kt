package usershop

import app.settings.Preferences
import com.google.gson.Gson
import ua.torreren.app.data.local.db.entity.Shop

/** The user's shop, kept on the device as JSON. */
class UserShopStorage(private val preferences: Preferences, private val gson: Gson) {
    fun saveShop(shop: Shop) {
        preferences.selectedShop = gson.toJson(shop)
    }

    fun getShop(): Shop? = preferences.selectedShop?.let { gson.fromJson(it, Shop::class.java) }

    fun clear() {
        preferences.selectedShop = null
    }
}
