/*
 * Supplies the Converter named MAPPER_PRODUCT, a ProductConverter with no dependencies.
 * ProductMapperProvider passes it as the second ProductRepository argument.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import converter.Converter;
import converter.ProductConverter;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ProductProvider extends Lambda implements Function2 {
    public static final ProductProvider INSTANCE = new ProductProvider();

    ProductProvider() {
        super(2);
    }

    public final Converter create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built once, when the name is first looked up.
        return new ProductConverter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
