package ua.torreren.app.ui.terms

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.repository.SignedInTest
import app.shop.MainController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.torreren.app.R

/** The terms page of the signed-in user's language opens in the web view. */
class TermsFragmentTest : SignedInTest() {
    class Host : AppCompatActivity(), MainController {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun getBottomNavigation() = null
        override fun getKeyboardDetector() = null
        override fun hideToolbar() {}
        override fun hideBottomNavigation() {}
        override fun showToolbar() {}
        override fun openMenu() {}
        override fun selectTab(i: Int) {}
        override fun showBottomNavigation() {}
        override fun showPreviousTab() {}
        override fun showHome() {}
    }

    @Test
    fun termsPageLoads() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val terms = TermsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, terms).commitNow()
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(terms.binding.termsWebView).lastLoadedUrl == null) {
            check(System.currentTimeMillis() < end) { "no page" }
            idle()
            Thread.sleep(20)
        }
        assertEquals("https://links.vendor.example/terms/" + app.locale.LocaleManager.instance.currentLanguage, shadowOf(terms.binding.termsWebView).lastLoadedUrl)
    }
}
