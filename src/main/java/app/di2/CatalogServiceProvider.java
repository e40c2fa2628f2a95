/*
 * Builds the TermsRepository singleton for the Koin module filled in ModuleDefinition. Koin calls
 * invoke with the resolving scope and the call parameters, and create takes the session provider,
 * the shop service and the preferences from that scope. The one stateless INSTANCE is the
 * definition that is registered.
 */
package app.di2;

import api.ShopService;
import app.repository.TermsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import session.SessionProvider;
import app.settings.Preferences;

final class CatalogServiceProvider extends Lambda implements Function2 {
    public static final CatalogServiceProvider INSTANCE = new CatalogServiceProvider();

    CatalogServiceProvider() {
        super(2);
    }

    public final TermsRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get() passes no name and no parameters, so each of the three beans must be
        // registered unnamed under exactly that class. None of them is declared in
        // ModuleDefinition, so they must come from another loaded module.
        return new TermsRepository((SessionProvider) $this$single.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (ShopService) $this$single.get(Reflection.getOrCreateKotlinClass(ShopService.class), null, null), (Preferences)$this$single.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
