package ua.torreren.app.ui.shopping

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.torreren.app.R
import ua.torreren.app.data.local.db.entity.Shop

object ProfileShoppingFragmentDirections {
    fun toShopList(): NavDirections = ActionOnlyNavDirections(R.id.toShopList)

    fun toShopInfo(shop: Shop): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.toShopInfo
        override fun getArguments() = bundleOf("shop" to shop)
    }
}
