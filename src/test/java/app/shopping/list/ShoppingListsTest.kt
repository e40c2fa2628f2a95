package app.shopping.list

import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import app.adapters.ExternalIntentsKt
import app.repository.ShoppingRepository
import app.repository.SignedInTest
import bought.BoughtListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import shopping.ui.ListItem
import ua.torreren.app.R
import ua.torreren.app.data.model.Product
import ua.torreren.app.data.model.shopping.PersonalProduct
import ua.torreren.app.data.model.shopping.ShoppingProduct
import viewmodel.ShoppingViewModel as ShoppingHost

class ShoppingListsTest : SignedInTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val grocery: ShoppingViewModel by lazy { api() }
    private val general by lazy { "#" + context.getString(R.string.shopping_category_general) }
    private val mine by lazy { "#" + context.getString(R.string.shopping_category_owner) }

    private fun ShoppingListViewModel.rows(): List<ListItem> {
        categoriesLive.observeForever { }
        reloadCategories(context)
        categories.value = null
        return until { categoriesLive.value?.takeIf { categories.value != null } }
    }

    private fun List<ListItem>.names() = mapNotNull {
        when (it) {
            is ListItem.TitleItem -> "#" + it.text
            is ListItem.ProductItem -> it.product.name
            is ListItem.BoughtProductItem -> it.product.name
            else -> null
        }
    }

    /** Confirms a name typed into the editor row of "My products". */
    private fun add(name: String): ShoppingProduct {
        grocery.events.value = null
        grocery.addPersonalProduct(context, PersonalProduct(name))
        until { grocery.events.value as? HideKeyboardEvent }
        return grocery.categories.value!!.single { it.isOwnProducts }.products.filterIsInstance<ShoppingProduct>().last()
    }

    @Test
    fun productsAreAddedRenamedBoughtAndRemoved() {
        runBlocking { api<ShoppingRepository>().saveProduct(Product(localId = 0, barcode = "4820000000011", name = "Milk", promoEndDate = null)) }
        grocery.rows()
        val bread = add("Bread")
        add("Tea")
        assertEquals(listOf(general, "Milk", mine, "Bread", "Tea"), grocery.rows().names())

        grocery.renameProduct(bread, "Rye bread")
        idle()
        assertEquals(bread, grocery.getProductEvents().value)
        grocery.markAsBought(grocery.rows().filterIsInstance<ListItem.ProductItem>().single { it.product.name == "Milk" }.product)
        until { grocery.categories.value!!.takeIf { it.first().products.isEmpty() } }
        grocery.removeProduct(grocery.categories.value!!.single { it.isOwnProducts }.products.filterIsInstance<ShoppingProduct>().first { it.name == "Tea" })
        until { grocery.categories.value!!.single { it.isOwnProducts }.products.takeIf { it.size == 1 } }

        assertEquals(listOf(mine, "Rye bread"), grocery.rows().names())
        assertEquals(listOf(general, "Milk"), api<BoughtListViewModel>().rows().names())
    }

    @Test
    fun aBlankNameAddsNothing() {
        grocery.addBlankPersonalProduct(context)
        idle()
        grocery.addBlankPersonalProduct(context)
        idle()
        assertTrue(grocery.categories.value!!.single().products.isEmpty())
        assertEquals(emptyList<String>(), grocery.rows().names())
    }

    @Test
    fun theGroceryListIsClearedAndTheBoughtListKept() {
        add("Bread")
        val bought = add("Tea")
        grocery.markAsBought(bought)
        until { grocery.categories.value!!.single().products.takeIf { it.size == 1 } }
        grocery.clearCategories()
        until { grocery.categories.value!!.takeIf { it.isEmpty() } }

        assertEquals(emptyList<String>(), grocery.rows().names())
        assertEquals(listOf(mine, "Tea"), api<BoughtListViewModel>().rows().names())
    }

    @Test
    fun aBoughtProductGoesBackAndTheBoughtListIsCleared() {
        add("Bread")
        grocery.markAsBought(add("Tea"))
        until { grocery.categories.value!!.single().products.takeIf { it.size == 1 } }
        val boughtList: BoughtListViewModel = api()
        boughtList.markActive((boughtList.rows().last() as ListItem.BoughtProductItem).product)
        until { boughtList.categories.value!!.single().products.takeIf { it.isEmpty() } }
        grocery.markAsBought((grocery.rows()[1] as ListItem.ProductItem).product)
        until { grocery.categories.value!!.single().products.takeIf { it.size == 1 } }

        boughtList.clearBought()
        until { boughtList.categories.value!!.takeIf { it.isEmpty() } }
        assertEquals(emptyList<String>(), boughtList.rows().names())
        assertEquals(listOf(mine, "Tea"), grocery.rows().names())
    }

    @Test
    fun theGroceryListIsSharedAsText() {
        add("Bread")
        val host: ShoppingHost = api()
        host.shareProducts(grocery.rows(), context)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExternalIntentsKt.shareText(host.getShareText().value, screen)

        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals("My products\n- Bread", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
