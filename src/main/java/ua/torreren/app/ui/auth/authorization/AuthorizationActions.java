/*
 * Builds the navigation directions used to leave the authorization screen. The shared Factory
 * instance returns plain action-only directions for the phone and registration destinations. For
 * the verification destination it returns a ToVerificationAction, which carries the phone number
 * and two flags into that destination's argument Bundle. create lets a caller pass a bit mask that
 * overrides those flags with false before it delegates to toVerificationFragment.
 */
package ua.torreren.app.ui.auth.authorization;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class AuthorizationActions {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final NavDirections toPhoneFragment() {
            return new ActionOnlyNavDirections(R.id.action_authFragment_to_phoneFragment);
        }

        public final NavDirections toRegistrationFragment() {
            return new ActionOnlyNavDirections(R.id.action_authFragment_to_registrationFragment);
        }

        public final NavDirections toVerificationFragment(String phoneNumber, boolean registration, boolean isCard) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            return new ToVerificationAction(phoneNumber, registration, isCard);
        }

        /**
         * Bit 2 of mask forces registration to false and bit 4 forces isCard to false; other bits
         * and marker are ignored. For example, mask 2 with isCard true yields registration false
         * and isCard true, and mask 6 clears both flags.
         */
        public static NavDirections create(Factory factory, String phoneNumber, boolean registration, boolean isCard, int mask, Object marker) {
            if ((mask & 2) != 0) {
                registration = false;
            }
            if ((mask & 4) != 0) {
                isCard = false;
            }
            return factory.toVerificationFragment(phoneNumber, registration, isCard);
        }
    }

    private static final class ToVerificationAction implements NavDirections {
        private final int actionId;
        private final boolean isCard;
        private final boolean isRegistration;
        private final String phoneNumber;

        /**
         * actionId is fixed, so each instance targets the same destination and instances differ
         * only in their arguments.
         */
        public ToVerificationAction(String phoneNumber, boolean isRegistration, boolean isCard) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
            this.isRegistration = isRegistration;
            this.isCard = isCard;
            this.actionId = R.id.action_authFragment_to_verificationFragment;
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call from the three fields, stored under fixed
            // string keys.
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

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToVerificationAction)) {
                return false;
            }
            ToVerificationAction toVerificationAction = (ToVerificationAction) other;
            // Equality compares the same three fields that feed hashCode, which keeps the two
            // consistent; actionId is constant, so it is left out.
            if (!Intrinsics.areEqual(this.phoneNumber, toVerificationAction.phoneNumber) || this.isRegistration != toVerificationAction.isRegistration || this.isCard != toVerificationAction.isCard) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fields are combined with the usual multiplier 31. With a phone hash h, registration
            // true and card false, the result is (h*31+1)*31+0.
            int hashCode = this.phoneNumber.hashCode() * 31;
            int registration = this.isRegistration ? 1 : 0;
            int result = (hashCode + registration) * 31;
            int card = this.isCard ? 1 : 0;
            return result + card;
        }

        public String toString() {
            return "ActionAuthFragmentToVerificationFragment(phoneNumber=" + this.phoneNumber + ", isRegistration=" + this.isRegistration + ", isCard=" + this.isCard + ")";
        }
    }
}
