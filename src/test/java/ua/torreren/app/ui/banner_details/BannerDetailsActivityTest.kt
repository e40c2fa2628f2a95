package ua.torreren.app.ui.banner_details

import android.content.Intent
import android.view.View
import app.locale.LocaleManager
import app.repository.SignedInTest
import app.shopping.list.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.torreren.app.data.model.banner.Banner

/** The banner page the home banner opens: loaded from the backend, its button opens the page's link. */
class BannerDetailsActivityTest : SignedInTest() {
    @Test
    fun theBannerPageLoadsAndItsButtonOpensTheLink() {
        // the page's texts come from the backend in the app's language
        LocaleManager.instance.changeLanguage(RuntimeEnvironment.getApplication(), "en")
        val intent = Intent(RuntimeEnvironment.getApplication(), BannerDetailsActivity::class.java).putExtra("banner", Banner("7", "", 0, "#FFE0B2"))
        val page = Robolectric.buildActivity(BannerDetailsActivity::class.java, intent).setup().get()
        val shown = until { page.binding.let { b -> listOf(b.titleText, b.descriptionText, b.priceText).map { it.text.toString() }.takeIf { "Spring sale" in it } } }
        assertTrue("Up to 30% off seasonal goods" in shown)
        until { page.binding.actionButton.takeIf { it.visibility == View.VISIBLE } }.performClick()
        assertEquals("https://links.vendor.example/catalog/spring", shadowOf(page).nextStartedActivity.dataString)
    }

    @Test
    fun theButtonStaysHiddenUntilThePageArrives() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BannerDetailsActivity::class.java).putExtra("banner", Banner("7", "", 0, "#FFE0B2"))
        val page = Robolectric.buildActivity(BannerDetailsActivity::class.java, intent).setup().get()
        val arrived = { page.binding.banner.also { if (it == null) assertNotEquals(View.VISIBLE, page.binding.actionButton.visibility) } }
        arrived()
        until(arrived)
        assertEquals(View.VISIBLE, page.binding.actionButton.visibility)
    }
}
