/*
 * Gives implementers a getProvider default that returns the Koin instance from the global default
 * context and ignores the holder itself.
 */
package app.di.provider;

import org.koin.core.Koin;
import org.koin.mp.KoinPlatformTools;

public interface ProviderHolder {
    default Koin getProvider() { return Defaults.resolveProvider(this); }

    public static abstract class Defaults {
        public static Koin resolveProvider(ProviderHolder providerHolder) {
            return KoinPlatformTools.INSTANCE.defaultContext().get();
        }
    }
}
