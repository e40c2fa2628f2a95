package ua.torreren.app.ui.user_shopping

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ProductNameDialog
import app.dialogs.StatusDialog
import app.repository.ShopRepository
import app.repository.ShoppingRepository
import app.repository.SignedInTest
import app.shopping.list.GroceryListFragment
import app.shopping.list.until
import bought.BoughtListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.torreren.app.R
import ua.torreren.app.data.model.Product
import ua.torreren.app.data.model.shopping.ShoppingProduct
import ua.torreren.app.ui.terms.TermsFragmentTest
import ua.torreren.app.ui.user_shopping.host.UserShoppingFragment
import usershop.UserShopRepository

/** The shopping screen: its two tabs, the grocery list (add, rename, mark bought, remove, clear, share) and the bought list. */
class UserShoppingFragmentTest : SignedInTest() {
    private lateinit var host: TermsFragmentTest.Host
    private lateinit var screen: UserShoppingFragment

    @Before
    fun open() {
        runBlocking {
            api<UserShopRepository>().selectShop(api<ShopRepository>().fetchShopsForCity(1)!!.first { it.id == "12" })
            api<ShoppingRepository>().saveProduct(Product(localId = 0, barcode = "4820000000011", name = "Milk", promoEndDate = null))
        }
        host = Robolectric.buildActivity(TermsFragmentTest.Host::class.java).setup().visible().get()
        screen = UserShoppingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    }

    private fun page(i: Int): RecyclerView {
        screen.binding.pager.currentItem = i
        return until { screen.childFragmentManager.findFragmentByTag("f$i")?.view }.requireViewById<RecyclerView>(if (i == 0) R.id.groceryListRecycler else R.id.boughtRecycler)
    }

    private fun RecyclerView.names() = children.mapNotNull { it.findViewById<TextView>(R.id.tvProductName)?.text?.toString() }.toList()

    private fun RecyclerView.row(name: String) = until { children.firstOrNull { it.findViewById<TextView>(R.id.tvProductName)?.text == name } }

    private fun RecyclerView.gone(name: String) = until { takeIf { name !in names() } }

    private fun saved(state: Int) = runBlocking { (listOf(1L, -1L)).flatMap { api<ShoppingRepository>().getShoppingList(it, state) } }.map { (it as ShoppingProduct).name }

    private fun menu(action: Int) {
        screen.binding.container.performClick()
        idle()
        ShadowDialog.getLatestDialog().requireViewById<View>(action).performClick()
        idle()
    }

    private fun confirm() = (ShadowDialog.getLatestDialog() as StatusDialog).onConfirm()

    @Test
    fun theTabsHoldTheGroceryAndTheBoughtList() {
        assertEquals(screen.resources.getStringArray(R.array.user_shopping_tabs).toList(), (0 until screen.binding.tabs.tabCount).map { screen.binding.tabs.getTabAt(it)!!.text.toString() })
        page(0)
        page(1)
        assertTrue(screen.childFragmentManager.findFragmentByTag("f0") is GroceryListFragment)
        assertTrue(screen.childFragmentManager.findFragmentByTag("f1") is BoughtListFragment)
    }

    @Test
    fun aProductIsAddedAndRenamed() {
        val list = page(0)
        list.row("Milk")
        until { list.children.firstOrNull { it.findViewById<View?>(R.id.ivItemGroceryListAdd) != null } }.requireViewById<View>(R.id.ivItemGroceryListAdd).performClick()
        val editor = until { list.children.firstNotNullOfOrNull { it.findViewById<EditText>(R.id.edtProductName) } }
        editor.setText("Bread")
        (editor.parent as View).requireViewById<View>(R.id.ivProductCreate).performClick()
        list.row("Bread").requireViewById<View>(R.id.tvProductName).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<EditText>(R.id.dialogProductName).setText("Rye bread")
        dialog.requireViewById<View>(R.id.dialogAccept).performClick()
        list.row("Rye bread")
        assertEquals(listOf("Milk", "Rye bread"), saved(0))
    }

    @Test
    fun aBoughtProductMovesToTheBoughtListAndBack() {
        page(0).row("Milk").requireViewById<View>(R.id.ivSelectState).performClick()
        page(0).gone("Milk")
        page(1).row("Milk").requireViewById<View>(R.id.ivSelectState).performClick()
        page(1).gone("Milk")
        assertEquals(listOf("Milk"), saved(0))
        page(0).row("Milk")
    }

    @Test
    fun aRemovedProductIsGoneAfterConfirmingAndAClearAfterItClears() {
        runBlocking { api<ShoppingRepository>().saveProduct(Product(localId = 0, barcode = "4820000000028", name = "Coffee", promoEndDate = null)) }
        page(0).row("Milk").requireViewById<View>(R.id.ivRemove).performClick()
        confirm()
        page(0).gone("Milk")
        assertEquals(listOf("Coffee"), saved(0))
        menu(R.id.tvClearList)
        confirm()
        page(0).gone("Coffee")
        assertEquals(emptyList<String>(), saved(0))
    }

    @Test
    fun theGroceryListIsSharedAndCleared() {
        page(0).row("Milk")
        menu(R.id.tvShareList)
        val shared = shadowOf(host).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Milk"))
        menu(R.id.tvClearList)
        confirm()
        page(0).gone("Milk")
        assertEquals(emptyList<String>(), saved(0))
    }

    @Test
    fun theBoughtListIsCleared() {
        page(0).row("Milk").requireViewById<View>(R.id.ivSelectState).performClick()
        page(1).row("Milk")
        menu(R.id.tvClearBoughtList)
        confirm()
        page(1).gone("Milk")
        assertEquals(emptyList<String>(), saved(1))
    }

    @Test
    fun aBlankNameIsRefused() {
        val accepted = mutableListOf<String>()
        val dialog = ProductNameDialog(" \n ", host).apply { setAcceptListener { accepted.add(it) } }
        dialog.show()
        idle()
        dialog.requireViewById<View>(R.id.dialogAccept).performClick()
        assertEquals(host.getString(R.string.product_name_error), dialog.requireViewById<EditText>(R.id.dialogProductName).error)
        assertTrue(dialog.isShowing && accepted.isEmpty())
    }
}
