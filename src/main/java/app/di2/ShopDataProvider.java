/*
 * Builds UserShopStorage from Preferences, which comes from another module, and the Gson singleton
 * from GsonProvider. ShopUseCase and UserShopRepository both request this storage and share the
 * one instance.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.settings.Preferences;
import usershop.UserShopStorage;

final class ShopDataProvider extends Lambda implements Function2 {
    public static final ShopDataProvider INSTANCE = new ShopDataProvider();

    ShopDataProvider() {
        super(2);
    }

    public final UserShopStorage create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Preferences is resolved before Gson; both lookups use no name, so each type needs a
        // single unnamed bean.
        return new UserShopStorage((Preferences) $this$single.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null), ( Gson ) $this$single
                .get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
