/*
 * Builds ProductRepository from the ProductService bean, looked up by type, and the Converter
 * named MAPPER_PRODUCT, which ProductProvider supplies.
 */
package app.di2;

import api.ProductService;
import app.repository.ProductRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

final class ProductMapperProvider extends Lambda implements Function2 {
    public static final ProductMapperProvider INSTANCE = new ProductMapperProvider();

    ProductMapperProvider() {
        super(2);
    }

    public final ProductRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The name must match the one registered in ModuleDefinition exactly. If it does not, no
        // Converter matches and Koin fails the first time ProductRepository is created.
        return new ProductRepository((ProductService)$this$single.get(Reflection.getOrCreateKotlinClass(ProductService.class), null, null), (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_PRODUCT"), null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
