/*
 * Builds navigation directions from the phone screen. One action leads to registration with no
 * arguments. The other leads to SMS verification and carries a phone number and two flags. The
 * companion holds the factory methods, and its defaulting variant fills omitted flags from a bit
 * mask. The verification directions object turns its fields into an arguments bundle when
 * navigation reads them.
 */
package ua.torreren.app.ui.auth.phone;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ua.torreren.app.R;

public abstract class PhoneFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections actionToRegistrationForm() {
            return new ActionOnlyNavDirections(R.id.action_phoneFragment_to_registrationFragment);
        }

        /**
         * Bit value 2 of the mask replaces z with false and bit value 4 replaces z2 with false.
         * For example, mask 6 yields (str, false, false) whatever flags were passed, while mask 0
         * keeps both. The trailing Object is ignored.
         */
        public static NavDirections actionToVerificationForm$default(Companion companion, String str, boolean z, boolean z2, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            if ((i & 4) != 0) {
                z2 = false;
            }
            return companion.actionToVerificationForm(str, z, z2);
        }

        public final NavDirections actionToVerificationForm(String str, boolean z, boolean z2) {
            // A null phone number throws here, before any directions object is built.
            Intrinsics.checkNotNullParameter(str, "phoneNumber");
            return new ActionPhoneFragmentToVerificationFragment(str, z, z2);
        }
    }

    /**
     * Compares by value: two instances with the same number and flags are equal and hash alike.
     */
    private static final class ActionPhoneFragmentToVerificationFragment implements NavDirections {
        private final int actionId;
        private final boolean isCard;
        private final boolean isRegistration;
        private final String phoneNumber;

        public ActionPhoneFragmentToVerificationFragment(String str, boolean z, boolean z2) {
            Intrinsics.checkNotNullParameter(str, "phoneNumber");
            this.phoneNumber = str;
            this.isRegistration = z;
            this.isCard = z2;
            this.actionId = R.id.action_phoneFragment_to_verificationFragment;
        }

        @Override
        public Bundle getArguments() {
            // Builds a new bundle on each call. Its three keys are the argument names stored for
            // the verification action.
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", this.phoneNumber);
            bundle.putBoolean("isRegistration", this.isRegistration);
            bundle.putBoolean("isCard", this.isCard);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Also returns false for null, since instanceof is false for null.
            if (!(obj instanceof ActionPhoneFragmentToVerificationFragment)) {
                return false;
            }
            ActionPhoneFragmentToVerificationFragment actionPhoneFragmentToVerificationFragment = (ActionPhoneFragmentToVerificationFragment) obj;
            return Intrinsics.areEqual(this.phoneNumber, actionPhoneFragmentToVerificationFragment.phoneNumber) && this.isRegistration == actionPhoneFragmentToVerificationFragment.isRegistration && this.isCard == actionPhoneFragmentToVerificationFragment.isCard;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31. For example, number hash h with
            // isRegistration true and isCard false gives (h*31+1)*31+0 = 961h+31, and int overflow
            // simply wraps.
            int hashCode = this.phoneNumber.hashCode();
            int i2 = this.isRegistration ? 1 : 0;
            int i4 = (hashCode * 31) + i2;
            int i = this.isCard ? 1 : 0;
            return (i4 * 31) + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionPhoneFragmentToVerificationFragment(phoneNumber=");
            sb.append(this.phoneNumber);
            sb.append(", isRegistration=");
            sb.append(this.isRegistration);
            sb.append(", isCard=");
            sb.append(this.isCard);
            sb.append(')');
            return sb.toString();
        }
    }
}
