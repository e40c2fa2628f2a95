package ua.torreren.app.ui.catalog

import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DynamicLinkActionTest {
    @Test
    fun thePartnerLinkCarriesTheMemberIdToThePartnerApp() {
        val uri = FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE), DynamicLinkAction("2000000000015")).uri
        assertEquals("links.vendor.example", uri.host)
        assertEquals("https://deeplinks.vendor.example/?memberId=2000000000015", uri.getQueryParameter("link"))
        assertEquals("com.supersmart.android.torreren.ua", uri.getQueryParameter("apn"))
    }
}
