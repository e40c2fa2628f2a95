package app.di2;

import api.ProductService;
import app.repository.ProductRepository;
import kotlin.jvm.internal.Intrinsics;
import app.util.Lambda;
import app.util.TypeRefs;
import converter.Converter;
import functions.ItemAction;
import header.Headers;
import parameter.ParametersHolder;
import scope.Scope;

/**
 * Builds the bean registered under ProductRepository.
 */
final class ProductMapperProvider extends Lambda implements ItemAction {
    public static final ProductMapperProvider INSTANCE = new ProductMapperProvider();

    ProductMapperProvider() {
        super(2);
    }

    public final ProductRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ProductService is resolved by type from outside this module; the converter must be the
        // one named MAPPER_PRODUCT.
        return new ProductRepository((ProductService)$this$single.get(TypeRefs.of(ProductService.class), null, null), (Converter)$this$single.get(TypeRefs.of(Converter.class), Headers.ofNameAscii("MAPPER_PRODUCT"), null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
