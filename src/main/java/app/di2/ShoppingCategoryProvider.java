/*
 * Builds ShoppingRepository from ProductDao, looked up by type, and three Converters looked up by
 * name: MAPPER_SHOPPING, MAPPER_CATEGORY and MAPPER_EXIST_PRODUCT, in that order.
 */
package app.di2;

import app.content.ProductDao;
import app.repository.ShoppingRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ShoppingCategoryProvider extends Lambda implements Function2 {
    public static final ShoppingCategoryProvider INSTANCE = new ShoppingCategoryProvider();

    ShoppingCategoryProvider() {
        super(2);
    }

    public final ShoppingRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // All three converters share the type Converter, so only these names decide which mapper
        // fills which parameter. Reordering the names would compile and resolve, but it would hand
        // the wrong mappers to the repository.
        return new ShoppingRepository((ProductDao)$this$single.get(Reflection.getOrCreateKotlinClass(ProductDao.class), null, null), (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_SHOPPING"), null),
                 (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_CATEGORY"), null), (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_EXIST_PRODUCT"), null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
