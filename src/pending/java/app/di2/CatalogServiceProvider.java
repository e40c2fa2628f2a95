package app.di2;

import api.ShopService;
import app.repository.TermsRepository;
import kotlin.jvm.internal.Intrinsics;
import app.util.Lambda;
import app.util.TypeRefs;
import functions.ItemAction;
import parameter.ParametersHolder;
import scope.Scope;
import session.SessionProvider;
import app.settings.Preferences;

/**
 * Builds the bean registered under TermsRepository.
 */
final class CatalogServiceProvider extends Lambda implements ItemAction {
    public static final CatalogServiceProvider INSTANCE = new CatalogServiceProvider();

    CatalogServiceProvider() {
        super(2);
    }

    public final TermsRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SessionProvider, ShopService and Preferences are resolved by type only. None is declared
        // in this module, so each must already be resolvable in the scope.
        return new TermsRepository((SessionProvider) $this$single.get(TypeRefs.of(SessionProvider.class), null, null), (ShopService) $this$single.get(TypeRefs.of(ShopService.class), null, null), (Preferences)$this$single.get(TypeRefs.of(Preferences.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
