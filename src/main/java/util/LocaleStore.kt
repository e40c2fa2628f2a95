package util

import android.content.Context
import app.locale.LocaleManager

/** The language list as the current locale names it; read again after a language change. */
class LocaleStore(private val context: Context) {
    fun reset() = LocaleManager.instance.loadSupportedLanguages(LocaleManager.instance.attachLocale(context))
}
