package app.di2;

import api.ShopService;
import app.content.ShopDao;
import app.repository.ShopRepository;
import kotlin.jvm.internal.Intrinsics;
import app.util.Lambda;
import app.util.TypeRefs;
import converter.Converter;
import functions.ItemAction;
import header.Headers;
import parameter.ParametersHolder;
import scope.Scope;
import session.SessionProvider;

/**
 * Builds the bean registered under ShopRepository.
 */
final class CityShopProvider extends Lambda implements ItemAction {
    public static final CityShopProvider INSTANCE = new CityShopProvider();

    CityShopProvider() {
        super(2);
    }

    public final ShopRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The shop converter comes before the city converter. Both are typed Converter, so only
        // the names keep them in the right slots. SessionProvider, ShopService and ShopDao are not
        // declared in this module.
        return new ShopRepository((SessionProvider) $this$single.get(TypeRefs.of(SessionProvider.class), null, null), (ShopService)$this$single.get(TypeRefs.of(ShopService.class), null, null), (ShopDao)$this$single.get(TypeRefs.of(ShopDao.class), null, null),
                (Converter)$this$single.get(TypeRefs.of(Converter.class), Headers.ofNameAscii("MAPPER_SHOP"), null), (Converter)$this$single.get(TypeRefs.of(Converter.class), Headers.ofNameAscii("MAPPER_CITY"), null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
