/*
 * Builds the navigation action from the loyalty main screen to the forbidden-item screen. Callers
 * go through create, which wraps the item in a private action type, so no other code can construct
 * it. When navigation reads the action's arguments, the item is packed into a Bundle under the key
 * "item".
 */
package ua.torreren.app.ui.loyalty.main

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ua.torreren.app.R
import ua.torreren.app.data.model.loyalty.ApiForbiddenItemUi
import androidx.navigation.NavDirections

// Navigation actions available from the loyalty main screen
abstract class LoyaltyMainDirections {

    companion object ForbiddenActionFactory {

        fun create(item: ApiForbiddenItemUi): NavDirections {
            return ActionLoyaltyMainFragmentToLoyaltyForbiddenFragment(item)
        }
    }

    private data class ActionLoyaltyMainFragmentToLoyaltyForbiddenFragment(
        private val item: ApiForbiddenItemUi
    ) : NavDirections {

        private val actionId: Int = R.id.action_loyaltyMainFragment_to_loyaltyForbiddenFragment

        override fun getActionId(): Int = actionId

        // Packs the item into the arguments bundle
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check tests the declared class, not the instance, so the same branch runs on
            // every call. If the class is neither Parcelable nor Serializable, every call throws.
            if (Parcelable::class.java.isAssignableFrom(ApiForbiddenItemUi::class.java)) {
                result.putParcelable("item", item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApiForbiddenItemUi::class.java)) {
                result.putSerializable("item", item as Serializable)
            } else {
                throw UnsupportedOperationException(ApiForbiddenItemUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
