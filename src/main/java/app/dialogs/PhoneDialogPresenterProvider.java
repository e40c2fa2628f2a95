/*
 * Supplies the CardTracker behind PhoneNumberDialog's lazy presenter. When the lazy value is first
 * read, invoke asks the root scope of the component's Koin container for a CardTracker using the
 * stored qualifier and parameters, which that dialog passes as null. The lookup happens on demand,
 * not at construction.
 */
package app.dialogs;

import app.adapters.CardTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class PhoneDialogPresenterProvider extends Lambda implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public PhoneDialogPresenterProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Koin koin = this.$this_inject.getKoin();
        return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CardTracker.class), this.$qualifier, this.$parameters);
    }
}
