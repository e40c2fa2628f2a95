package ua.torreren.app.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ua.torreren.app.R;

import v0.a_2;
import v0.t_2;

public abstract class ProfileActions {
    /**
     * Each factory below builds a new a_2 on every call from a fixed R.id action out of the
     * profile screen.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final t_2 developmentMenuAction() {
            return new a_2(R.id.action_profileFragment_to_developmentMenuFragment);
        }

        public final t_2 loyaltyMainAction() {
            return new a_2(R.id.action_profileFragment_to_loyaltyMainFragment);
        }

        public final t_2 shoppingAction() {
            return new a_2(R.id.action_profileFragment_to_shoppingFragment);
        }

        public final t_2 termsAction() {
            return new a_2(R.id.action_profileFragment_to_termsFragment);
        }

        private Companion() {
        }
    }
}
