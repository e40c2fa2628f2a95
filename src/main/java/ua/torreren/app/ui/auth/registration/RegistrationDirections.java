/*
 * Builds the navigation step from the registration screen to the verification screen.
 * Companion.toVerification wraps a phone number and two flags in a ToVerificationAction, which
 * hands a fixed action id and an argument bundle to the navigation library. toVerification$default
 * sets either flag to false when its mask asks for a default, then delegates to toVerification.
 */
package ua.torreren.app.ui.auth.registration;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.R;

import androidx.navigation.NavDirections;

public abstract class RegistrationDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Immutable value holding the navigation arguments; equals and hashCode both use all three
     * fields, so two actions with the same number and flags compare equal.
     */
    private static final class ToVerificationAction implements NavDirections {
        private final int actionId;
        private final boolean isCard;
        private final boolean isRegistration;
        private final String phoneNumber;

        public ToVerificationAction(String phoneNumber, boolean isRegistration, boolean isCard) {
            this.phoneNumber = phoneNumber;
            this.isRegistration = isRegistration;
            this.isCard = isCard;
            this.actionId = R.id.action_registrationFragment_to_verificationFragment;
        }

        @Override
        public Bundle getArguments() {
            // The bundle keys are plain strings, so any receiver must use these same three names
            // to read the values back.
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

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToVerificationAction)) {
                return false;
            }
            ToVerificationAction toVerificationAction = (ToVerificationAction) obj;
            if (!Intrinsics.areEqual(this.phoneNumber, toVerificationAction.phoneNumber) || this.isRegistration != toVerificationAction.isRegistration || this.isCard != toVerificationAction.isCard) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the fields in order with factor 31, counting each boolean as 1 or 0: with
            // isRegistration true and isCard false the result is (phoneNumber.hashCode() * 31 + 1)
            // * 31.
            int hashCode = this.phoneNumber.hashCode() * 31;
            int registrationHash = this.isRegistration ? 1 : 0;
            int result = (hashCode + registrationHash) * 31;
            int cardHash = this.isCard ? 1 : 0;
            return result + cardHash;
        }

        public String toString() {
            return "ActionRegistrationFragmentToVerificationFragment(phoneNumber=" + this.phoneNumber + ", isRegistration=" + this.isRegistration + ", isCard=" + this.isCard + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 of mask resets isRegistration and bit 4 resets isCard to false, and other bits are
         * ignored. With mask 4, as the fragment passes, isRegistration keeps the caller's true and
         * isCard becomes false.
         */
        public static NavDirections toVerification$default(Companion companion, String phoneNumber, boolean isRegistration, boolean isCard, int mask, Object marker) {
            if ((mask & 2) != 0) {
                isRegistration = false;
            }
            if ((mask & 4) != 0) {
                isCard = false;
            }
            return companion.toVerification(phoneNumber, isRegistration, isCard);
        }

        public final NavDirections toVerification(String phoneNumber, boolean isRegistration, boolean isCard) {
            return new ToVerificationAction(phoneNumber, isRegistration, isCard);
        }
    }
}
