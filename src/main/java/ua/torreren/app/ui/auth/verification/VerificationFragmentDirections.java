/*
 * Builds the navigation action from verification to the congratulations screen. The Companion
 * factory wraps a card number in a NavDirections object whose Bundle carries it under
 * "cardNumber", with the matching action id.
 */
package ua.torreren.app.ui.auth.verification;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Objects;

import ua.torreren.app.R;

public abstract class VerificationFragmentDirections {
	public static final Companion Companion = new Companion();

	/**
	 * Equality and hashing use only cardNumber, since the action id is the same for every
	 * instance.
	 */
	private static final class ActionVerificationFragmentToCongratulationsFragment implements NavDirections {
		private final String cardNumber;
		private final int actionId;

		public ActionVerificationFragmentToCongratulationsFragment(String cardNumber) {
			this.cardNumber = cardNumber;
			actionId = R.id.action_verificationFragment_to_congratulationsFragment;
		}

		@Override
		public Bundle getArguments() {
			Bundle bundle = new Bundle();
			// A new Bundle is built on each call, so changes to a returned Bundle don't affect the
			// action.
			bundle.putString("cardNumber", cardNumber);
			return bundle;
		}

		@Override
		public int getActionId() {
			return actionId;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ActionVerificationFragmentToCongratulationsFragment)) {
				return false;
			}
			ActionVerificationFragmentToCongratulationsFragment other = (ActionVerificationFragmentToCongratulationsFragment) o;
			if (!Objects.equals(cardNumber, other.cardNumber)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return cardNumber.hashCode();
		}

		@Override
		public String toString() {
			return "ActionVerificationFragmentToCongratulationsFragment(cardNumber=" + cardNumber + ")";
		}
	}

	public static final class Companion {
		public final NavDirections actionVerificationFragmentToCongratulationsFragment(String cardNumber) {
			return new ActionVerificationFragmentToCongratulationsFragment(cardNumber);
		}

		/**
		 * The private constructor leaves the static Companion field as the only instance.
		 */
		private Companion() {}
	}
}
