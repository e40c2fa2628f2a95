/*
 * Supplies the one unnamed Gson bean. ShopDataProvider resolves it by type to build
 * UserShopStorage.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class GsonProvider extends Lambda implements Function2 {
    public static final GsonProvider INSTANCE = new GsonProvider();

    GsonProvider() {
        super(2);
    }

    public final Gson create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A Gson with the library defaults and no custom type adapters; every consumer shares this
        // instance.
        return new Gson();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
