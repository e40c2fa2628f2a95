package shop

import android.os.Bundle
import androidx.navigation.NavArgs
import ua.torreren.app.data.local.db.entity.Shop

/** The shop card's argument. */
class ShopViewModel(val shop: Shop) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ShopViewModel(
            @Suppress("DEPRECATION") (bundle.getSerializable("shop") as? Shop ?: throw IllegalArgumentException("Required argument \"shop\" is missing"))
        )
    }
}
