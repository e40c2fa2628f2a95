package shopping.ui

import org.junit.Assert.assertEquals
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.torreren.app.data.model.shopping.ProductState
import ua.torreren.app.data.model.shopping.ShoppingProduct

/** A drag swaps two products only within one category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShoppingListAdapterTest {
    @Test
    fun productsMoveOnlyWithinTheirCategory() {
        fun product(name: String, category: Long) = ShoppingProduct(name = name, categoryId = category, productState = ProductState.ACTIVE, timestamp = 0)
        val milk = product("Milk", 1)
        val tea = product("Tea", 1)
        val bread = product("Bread", -1)
        val items = mutableListOf<ListItem>(ListItem.TitleItem("General", 1), ListItem.ProductItem(milk), ListItem.ProductItem(tea), ListItem.ProductItem(bread))
        val swaps = mutableListOf<List<String?>>()
        val adapter = ShoppingListAdapter(items)
        adapter.setSwapListener { a, b -> swaps.add(listOf(a.name, b.name)) }

        adapter.onItemMove(1, 2)
        adapter.onItemMove(1, 3)
        adapter.onItemMove(0, 1)

        assertEquals(listOf(listOf("Milk", "Tea")), swaps)
        assertEquals(listOf(tea, milk, bread), items.drop(1).map { (it as ListItem.ProductItem).product })
    }
}
