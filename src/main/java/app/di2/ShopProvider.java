/*
 * Supplies the Converter named MAPPER_SHOP, a ShopConverter with no dependencies. CityShopProvider
 * and ShopUseCaseProvider both request it and share the instance.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import converter.Converter;
import converter.ShopConverter;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ShopProvider extends Lambda implements Function2 {
    public static final ShopProvider INSTANCE = new ShopProvider();

    ShopProvider() {
        super(2);
    }

    public final Converter create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built once, on the first lookup of MAPPER_SHOP.
        return new ShopConverter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
