package app.dialogs;

import app.adapters.CardTracker;
import app.di.provider.ProviderHolder;
import app.util.Lambda;
import app.util.Reflection;

import functions.ParametersDefinition;

import header.HeaderValue;

// Resolves the tracker from the root scope when the dialog first needs it.
public final class TrackerInitializer extends Lambda implements ParametersDefinition {
    final ProviderHolder $this_inject;
    final HeaderValue $qualifier;
    final ParametersDefinition $parameters;

    public TrackerInitializer(ProviderHolder providerHolder, HeaderValue qualifier, ParametersDefinition parameters) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.$this_inject = providerHolder;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Looks up CardTracker in the root scope on every call, passing qualifier and parameters
        // through as given, null included.
        return this.$this_inject.getProvider().getRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CardTracker.class), this.$qualifier, this.$parameters);
    }
}
