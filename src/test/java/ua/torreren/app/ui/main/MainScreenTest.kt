package ua.torreren.app.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import app.repository.ShopRepository
import app.repository.SignedInTest
import app.shopping.list.until
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import usershop.UserShopRepository

/** MainActivity as the splash opens it for a signed-in user whose shop is chosen (none with shop = null). */
abstract class MainScreenTest : SignedInTest() {
    lateinit var main: MainActivity
    lateinit var controller: ActivityController<MainActivity>

    protected fun open(shop: String? = "12"): MainActivity {
        shop?.let { id -> runBlocking { api<UserShopRepository>().selectShop(api<ShopRepository>().fetchShopsForCity(1)!!.first { it.id == id }) } }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        main = controller.get()
        return main
    }

    /** Paused and gone, so that nothing of this screen runs on in the next test. */
    @After
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    protected fun tab(id: Int) = main.findViewById<View>(id)!!.performClick()

    /** The screen the selected tab shows. */
    inline fun <reified T : Fragment> shown(): T = until {
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? T
    }
}
