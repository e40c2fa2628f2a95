/*
 * Supplies the Converter named MAPPER_EXIST_PRODUCT, a ShoppingToEntityMapper with no
 * dependencies. ShoppingCategoryProvider passes it as the fourth ShoppingRepository argument.
 */
package app.di2;

import app.productmapping.ShoppingToEntityMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ExistProductProvider extends Lambda implements Function2 {
    public static final ExistProductProvider INSTANCE = new ExistProductProvider();

    ExistProductProvider() {
        super(2);
    }

    public final Converter create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The mapper is built once, on the first lookup of its name, and is then reused.
        return new ShoppingToEntityMapper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
