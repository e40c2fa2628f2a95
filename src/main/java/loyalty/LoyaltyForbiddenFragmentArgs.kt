package loyalty

import android.os.Bundle
import androidx.navigation.NavArgs
import ua.torreren.app.data.model.loyalty.ApiForbiddenItemUi

/** The forbidden screen's argument "item", as LoyaltyMainDirections packs it. */
data class LoyaltyForbiddenFragmentArgs(val item: ApiForbiddenItemUi?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LoyaltyForbiddenFragmentArgs(bundle.getParcelable("item"))
    }
}
