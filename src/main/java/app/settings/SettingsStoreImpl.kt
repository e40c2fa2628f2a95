package app.settings

import android.content.Context

class SettingsStoreImpl(context: Context) : Preferences {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    override var selectedShop: String?
        get() = prefs.getString("selected_shop", null)
        set(value) = prefs.edit().putString("selected_shop", value).apply()

    override var termsUrl: String?
        get() = prefs.getString("terms_url", null)
        set(value) = prefs.edit().putString("terms_url", value).apply()
}
