package ua.torreren.app.ui.catalog

import android.content.Intent
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.CatalogItemBinding
import app.locale.LocaleManager
import app.shopping.list.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.torreren.app.R
import ua.torreren.app.ui.main.MainScreenTest

/** The catalog tab: the current catalogs from the backend, a catalog's page, the partner app. */
class CatalogFragmentTest : MainScreenTest() {
    private fun catalogs(): CatalogFragment {
        open()
        tab(R.id.catalog)
        return shown()
    }

    @Test
    fun aCurrentCatalogOpensItsPage() {
        // the catalogs come from the backend in the app's language
        LocaleManager.instance.changeLanguage(RuntimeEnvironment.getApplication(), "uk")
        val list = catalogs().binding.catalogsList
        val items = until { list.children.toList().takeIf { it.size == 2 } }.map { DataBindingUtil.getBinding<CatalogItemBinding>(it)!! }
        // the backend's current catalogs (the expired one is left out) as stored
        assertEquals(listOf("Продукти", "Для дому"), items.map { it.titleText.text.toString() })
        items[0].cardView.performClick()
        assertEquals("https://links.vendor.example/catalog/food", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun thePartnerButtonOpensThePartnerAppWithTheCard() {
        catalogs().binding.backButton.performClick()
        val link = until { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://deeplinks.vendor.example/?memberId=2000000000015", link.data!!.getQueryParameter("link"))
    }
}
