package app.di2;

import api.ShopService;
import app.content.CatalogDao;
import app.repository.ServiceBundle;
import kotlin.jvm.internal.Intrinsics;
import app.util.Lambda;
import app.util.TypeRefs;
import functions.ItemAction;
import parameter.ParametersHolder;
import scope.Scope;
import session.SessionProvider;

/**
 * Builds the ServiceBundle singleton from three beans, each resolved by type alone.
 */
final class ServiceBundleProvider extends Lambda implements ItemAction {
    public static final ServiceBundleProvider INSTANCE = new ServiceBundleProvider();

    ServiceBundleProvider() {
        super(2);
    }

    public final ServiceBundle create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SessionProvider, ShopService and CatalogDao are not declared in this module, so the
        // scope must be able to resolve them when this runs.
        return new ServiceBundle((SessionProvider)$this$single.get(TypeRefs.of(SessionProvider.class), null, null), (ShopService)$this$single.get(TypeRefs.of(ShopService.class), null, null), (CatalogDao)$this$single.get(TypeRefs.of(CatalogDao.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
