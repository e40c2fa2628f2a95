/*
 * Koin invokes INSTANCE when CatalogRepository is first requested. create takes the session
 * provider, the shop service and the catalog DAO from the calling scope and passes them, in that
 * order, to the repository constructor.
 */
package app.di2;

import api.ShopService;
import app.content.CatalogDao;
import app.repository.CatalogRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import session.SessionProvider;

/**
 * Builds the CatalogRepository singleton from three beans, each resolved by type alone.
 */
final class ServiceBundleProvider extends Lambda implements Function2 {
    public static final ServiceBundleProvider INSTANCE = new ServiceBundleProvider();

    ServiceBundleProvider() {
        super(2);
    }

    public final CatalogRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If any of the three types has no registered bean, Koin's get throws and
        // CatalogRepository is not created.
        return new CatalogRepository((SessionProvider)$this$single.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (ShopService)$this$single.get(Reflection.getOrCreateKotlinClass(ShopService.class), null, null), (CatalogDao)$this$single.get(Reflection.getOrCreateKotlinClass(CatalogDao.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
