/*
 * Supplies the navigation actions that lead from the profile screen to the development menu,
 * loyalty, shops and terms screens. Each call builds a new directions object that holds only an
 * action id and no arguments, so the target screens get no data from here.
 */
package ua.torreren.app.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ua.torreren.app.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class ProfileActions {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker is ignored and construction goes to the private constructor; the one instance
         * used is the Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections developmentMenuAction() {
            return new ActionOnlyNavDirections(R.id.action_profileFragment_to_developmentMenuFragment);
        }

        public final NavDirections loyaltyMainAction() {
            return new ActionOnlyNavDirections(R.id.action_profileFragment_to_loyaltyMainFragment);
        }

        public final NavDirections shoppingAction() {
            return new ActionOnlyNavDirections(R.id.action_profileFragment_to_shoppingFragment);
        }

        public final NavDirections termsAction() {
            return new ActionOnlyNavDirections(R.id.action_profileFragment_to_termsFragment);
        }

        private Companion() {
        }
    }
}
