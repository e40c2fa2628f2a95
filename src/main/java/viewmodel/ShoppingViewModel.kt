package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapters.ShopState
import app.ui.SingleEventViewModel
import events.DialogEvent
import events.EmptyState
import kotlinx.coroutines.launch
import shopping.ui.ListItem
import usershop.UserShopRepository

/** The shopping screen's host: the shop check on opening and the text of a shared grocery list. */
class ShoppingViewModel(private val userShopRepository: UserShopRepository) : ViewModel() {
    private val shareText = SingleEventViewModel<String>()
    private val dialogEvent = SingleEventViewModel<DialogEvent>()
    private val errorMessage = SingleEventViewModel<String>()

    fun getShareText() = shareText

    fun getDialogEvent() = dialogEvent

    fun getErrorMessage() = errorMessage

    fun loadData() {
        viewModelScope.launch {
            when (val state = userShopRepository.loadShopState()) {
                ShopState.EmptyState.INSTANCE -> dialogEvent.value = EmptyState
                is ShopState.ErrorState -> errorMessage.value = state.message
                else -> Unit
            }
        }
    }

    /** One line per category title and per product still to buy. */
    fun shareProducts(items: List<ListItem>, context: Context) {
        val lines = items.mapNotNull {
            when (it) {
                is ListItem.TitleItem -> it.text
                is ListItem.ProductItem -> "- " + it.product.name + if (it.product.productCount > 1) " x" + it.product.productCount else ""
                else -> null
            }
        }
        if (lines.isNotEmpty()) shareText.value = lines.joinToString("\n")
    }
}
