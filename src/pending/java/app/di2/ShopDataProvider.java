package app.di2;

import kotlin.jvm.internal.Intrinsics;
import app.util.Lambda;
import app.util.TypeRefs;
import com.google.gson.Gson;
import functions.ItemAction;
import parameter.ParametersHolder;
import scope.Scope;
import app.settings.Preferences;
import usershop.UserShopStorage;

/**
 * Builds UserShopStorage, which both ShopUseCase and UserShopRepository resolve.
 */
final class ShopDataProvider extends Lambda implements ItemAction {
    public static final ShopDataProvider INSTANCE = new ShopDataProvider();

    ShopDataProvider() {
        super(2);
    }

    public final UserShopStorage create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Preferences comes from outside this module; Gson is the one that GsonProvider supplies.
        return new UserShopStorage((Preferences) $this$single.get(TypeRefs.of(Preferences.class), null, null), ( Gson ) $this$single
                .get(TypeRefs.of(Gson.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
