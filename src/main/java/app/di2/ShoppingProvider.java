/*
 * Supplies the Converter named MAPPER_SHOPPING, a ProductToEntityMapper with no dependencies.
 * ShoppingCategoryProvider passes it as the second ShoppingRepository argument.
 */
package app.di2;

import app.productmapping.ProductToEntityMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ShoppingProvider extends Lambda implements Function2 {
    public static final ShoppingProvider INSTANCE = new ShoppingProvider();

    ShoppingProvider() {
        super(2);
    }

    public final Converter create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built once, on the first lookup of this name.
        return new ProductToEntityMapper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
