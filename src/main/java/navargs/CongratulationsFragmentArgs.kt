package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The congratulations screen's argument: the new card number. */
class CongratulationsFragmentArgs(val text: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CongratulationsFragmentArgs(
            bundle.getString("cardNumber") ?: throw IllegalArgumentException("Required argument \"cardNumber\" is missing")
        )
    }
}
