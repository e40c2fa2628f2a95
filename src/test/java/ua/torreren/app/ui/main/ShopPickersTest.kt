package ua.torreren.app.ui.main

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.dialogs2.CityPickerDialog
import app.dialogs2.StorePickerDialog
import app.repository.ShopRepository
import app.shopping.list.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ua.torreren.app.R
import ua.torreren.app.ui.home.HomeFragment
import usershop.UserShopRepository

/** The store picker the home address opens, and the city picker behind it. */
class ShopPickersTest : MainScreenTest() {
    private inline fun <reified T : Dialog> shownPicker() = ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?

    private inline fun <reified T : Dialog> picker() = until { shownPicker<T>() }

    private fun Dialog.rows(list: Int, count: Int) = until { findViewById<RecyclerView>(list)!!.children.toList().takeIf { it.size == count } }

    private fun View.text(): String = when (this) { is TextView -> text.toString(); is ViewGroup -> children.joinToString("") { it.text() }; else -> "" }

    private fun pickerFromHome(): StorePickerDialog {
        val home = shown<HomeFragment>()
        until { home.binding.footerText.text.takeIf { it.isNotEmpty() } }
        (home.binding.root as ViewGroup).getChildAt(0).performClick()
        return picker()
    }

    @Test
    fun theStorePickerListsTheCityShopsAndSavesTheChosenOne() {
        open()
        val picker = pickerFromHome()
        val shops = picker.rows(R.id.rvUsersShop, 2)
        val kyiv = runBlocking { api<ShopRepository>().fetchShopsForCity(1)!! }
        assertEquals(kyiv.map { it.address }, shops.map { it.text() })
        shops[1].performClick()
        assertFalse(picker.isShowing)
        assertEquals("${kyiv[1].city}, ${kyiv[1].address}", until { shown<HomeFragment>().binding.footerText.text.toString().takeIf { kyiv[1].address in it } })
        assertEquals("14", api<UserShopRepository>().getSelectedShop()!!.id)
    }

    @Test
    fun theCityPickerListsTheCitiesAndOpensTheChosenCityShops() {
        open()
        pickerFromHome().findViewById<View>(R.id.usersShopCityContainer)!!.performClick()
        val cities = picker<CityPickerDialog>().rows(R.id.rvUsersCity, 3)
        // the chosen shop's city comes first; the names come in the app's language
        assertEquals(api<ShopRepository>().getCities().value!!.map { it.name }, cities.map { it.text() })
        cities[1].performClick()
        until { shownPicker<StorePickerDialog>()?.takeIf { it.findViewById<RecyclerView>(R.id.rvUsersShop)!!.childCount == 1 } }.rows(R.id.rvUsersShop, 1)[0].performClick()
        assertEquals("34", until { api<UserShopRepository>().getSelectedShop()?.id?.takeIf { it != "12" } })
    }
}
