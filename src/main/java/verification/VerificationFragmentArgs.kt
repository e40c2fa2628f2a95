package verification

import android.os.Bundle
import androidx.navigation.NavArgs

/** The SMS screen's arguments (auth graph): the number the code went to, and how the user came. */
class VerificationFragmentArgs(val number: String, val isRegistration: Boolean, val isOptionalBlockVisible: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = VerificationFragmentArgs(
            bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Required argument \"phoneNumber\" is missing"),
            bundle.getBoolean("isRegistration"),
            bundle.getBoolean("isCard")
        )
    }
}
