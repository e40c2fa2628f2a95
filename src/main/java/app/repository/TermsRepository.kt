package app.repository

import androidx.lifecycle.MutableLiveData
import api.ShopService
import app.adapters.Log2
import app.locale.LocaleManager
import app.settings.Preferences
import session.SessionProvider

/** The terms page address; the last one the backend gave is kept for when it can't be reached. */
class TermsRepository(
    private val sessionProvider: SessionProvider,
    private val apiClient: ShopService,
    private val preferences: Preferences
) {
    val url = MutableLiveData<String?>()

    suspend fun loadTerms() {
        val terms = try {
            val session = sessionProvider.getSession()
            apiClient.getTerms(session.token, session.cardId, LocaleManager.instance.currentLanguage).data?.url
        } catch (error: Throwable) {
            Log2.d(error)
            null
        }
        terms?.let { preferences.termsUrl = it }
        url.postValue(terms ?: preferences.termsUrl)
    }
}
