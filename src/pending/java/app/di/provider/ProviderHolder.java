package app.di.provider;

import mc.b_2;

public interface ProviderHolder {
    yb.a_2 getProvider();

    public static abstract class Defaults {
        /**
         * The holder argument is never read, so every holder gets the same result.
         */
        public static yb.a_2 resolveProvider(ProviderHolder providerHolder) {
            return b_2.a.a().get();
        }
    }
}
