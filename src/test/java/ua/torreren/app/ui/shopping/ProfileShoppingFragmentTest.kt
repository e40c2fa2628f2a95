package ua.torreren.app.ui.shopping

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.view.children
import app.shopping.list.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ua.torreren.app.R
import ua.torreren.app.ui.dialog.bottomsheet.BottomDialog
import ua.torreren.app.ui.main.MainScreenTest
import ua.torreren.app.ui.profile.ProfileFragment
import usershop.UserShopRepository

/** The shops screen: the shops from the backend in the list, a shop's card, route, info and "my shop" (the map itself needs Play services). */
class ProfileShoppingFragmentTest : MainScreenTest() {
    private fun shopsScreen(): ProfileShoppingFragment {
        open()
        tab(R.id.profile)
        shown<ProfileFragment>().binding.phoneLayout.performClick()
        return shown()
    }

    /** Picks a shop in the list the map's "list" item opens; the map then shows its card. */
    private fun cardOf(id: String): ProfileShoppingFragment {
        shopsScreen()
        shadowOf(main).clickMenuItem(R.id.menu_list)
        val rows = until { shown<ShopListFragment>().binding.shopRecycler.children.toList().takeIf { it.size == 4 } }
        rows[listOf("12", "14", "34", "51").indexOf(id)].performClick()
        return until { shown<ProfileShoppingFragment>().takeIf { it.binding.contentBinding.shopTitle.text.isNotEmpty() } }
    }

    @Test
    fun theListShowsTheShopsAndATapShowsTheCard() {
        val screen = cardOf("14")
        val shop = screen.viewModel.shops.value!!.first { it.id == "14" }
        assertEquals(listOf(shop.name, shop.address), screen.binding.contentBinding.let { listOf(it.shopTitle.text.toString(), it.routeText.text.toString()) })
    }

    @Test
    fun theRouteOpensTheMapsApp() {
        val route = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=50.5051,30.6092"))
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(route, ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "maps"; name = "Maps" } })
        cardOf("14").binding.contentBinding.routeLayoutButton.performClick()
        assertEquals(route.data, shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun myShopIsSaved() {
        val button = cardOf("14").binding.contentBinding.routeButton
        button.performClick()
        assertEquals("14", until { api<UserShopRepository>().getSelectedShop()?.id?.takeIf { it == "14" } })
        assertFalse(button.isEnabled)
        assertEquals(main.getString(R.string.my_shop), button.text.toString())
    }

    @Test
    fun infoOpensTheShopSheet() {
        cardOf("14").binding.contentBinding.pathButton.performClick()
        until { main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.firstOrNull { it is BottomDialog } }
    }
}
