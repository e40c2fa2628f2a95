/*
 * Serves as the lazy initializer behind the dialog's tracker, keeping the holder, qualifier and
 * parameters it was built with.
 */
package app.dialogs;

import app.adapters.CardTracker;
import app.di.provider.ProviderHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

// Resolves the tracker from the root scope when the dialog first needs it.
public final class TrackerInitializer extends Lambda implements Function0 {
    final ProviderHolder $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public TrackerInitializer(ProviderHolder providerHolder, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = providerHolder;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Each invoke performs a fresh lookup; the dialog passes null qualifier and parameters,
        // and the requested class is always CardTracker, so callers can cast the result.
        return this.$this_inject.getProvider().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CardTracker.class), this.$qualifier, this.$parameters);
    }
}
