package ua.torreren.app.ui.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.ShopRepository
import app.shopping.list.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.torreren.app.R
import ua.torreren.app.data.model.banner.Banner
import ua.torreren.app.ui.banner_details.BannerDetailsActivity
import ua.torreren.app.ui.main.MainScreenTest

/** Home: the chosen shop's address, the card, the banners from the backend and the page a banner opens. */
class HomeFragmentTest : MainScreenTest() {
    @Test
    fun showsTheShopAddressAndTheCard() {
        open()
        val home = shown<HomeFragment>()
        val shop = runBlocking { api<ShopRepository>().fetchShopsForCity(1)!!.first { it.id == "12" } }
        assertEquals("${shop.city}, ${shop.address}", until { home.binding.footerText.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals(listOf("Olena Koval", "2000000000015"), listOf(home.binding.secondTitle.text.toString(), home.binding.thirdTitle.text.toString()))
    }

    @Test
    fun aBannerFromTheBackendOpensItsPage() {
        open()
        val pager = shown<HomeFragment>().binding.bannerPager
        assertEquals(3, until { pager.adapter?.itemCount?.takeIf { it > 0 } })
        val page = until { (pager.getChildAt(0) as RecyclerView).getChildAt(0) }
        page.findViewById<View>(R.id.bannerRoot)!!.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(BannerDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("7", (started.getSerializableExtra("banner") as Banner).targetPage)
    }

    @Test
    fun withoutAShopTheDialogLeadsToTheStorePicker() {
        open(shop = null)
        shown<HomeFragment>()
        val dialog = until { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.chooseShopButton) != null } }
        assertEquals(main.getString(R.string.choose_shop_title), dialog.findViewById<TextView>(R.id.tvBarcode)!!.text.toString())
        dialog.findViewById<View>(R.id.chooseShopButton)!!.performClick()
        until { ShadowDialog.getLatestDialog() as? app.dialogs2.StorePickerDialog }
    }

    @Test
    fun theCardButtonOpensTheCard() {
        open()
        shown<HomeFragment>().binding.actionButton.performClick()
        assertEquals("ua.torreren.app.ui.card.CardActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }
}
