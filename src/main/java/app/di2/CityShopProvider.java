/*
 * Builds the ShopRepository singleton from three beans looked up by type alone and two Converters
 * looked up by name, MAPPER_SHOP and then MAPPER_CITY. Both converters are declared in
 * ModuleDefinition; the session provider, shop service and shop DAO come from another loaded
 * module.
 */
package app.di2;

import api.ShopService;
import app.content.ShopDao;
import app.repository.ShopRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import session.SessionProvider;

final class CityShopProvider extends Lambda implements Function2 {
    public static final CityShopProvider INSTANCE = new CityShopProvider();

    CityShopProvider() {
        super(2);
    }

    public final ShopRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both converters share the type Converter, so only the qualifier decides which one lands
        // in which parameter. Swapping the two names would still compile and resolve, but
        // ShopRepository would get each mapper in the other's place.
        return new ShopRepository((SessionProvider) $this$single.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (ShopService)$this$single.get(Reflection.getOrCreateKotlinClass(ShopService.class), null, null), (ShopDao)$this$single.get(Reflection.getOrCreateKotlinClass(ShopDao.class), null, null),
                (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_SHOP"), null), (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_CITY"), null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
