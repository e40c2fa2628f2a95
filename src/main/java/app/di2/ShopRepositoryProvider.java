/*
 * Builds UserShopRepository from ShopUseCase and UserShopStorage, both of which are declared in
 * ModuleDefinition. Resolving ShopUseCase first already creates UserShopStorage, so the second
 * lookup returns that cached storage.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import usershop.ShopUseCase;
import usershop.UserShopRepository;
import usershop.UserShopStorage;

final class ShopRepositoryProvider extends Lambda implements Function2 {
    public static final ShopRepositoryProvider INSTANCE = new ShopRepositoryProvider();

    ShopRepositoryProvider() {
        super(2);
    }

    public final UserShopRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The two beans are looked up in this order and passed to the constructor in the same
        // order.
        return new UserShopRepository((ShopUseCase)$this$single.get(Reflection.getOrCreateKotlinClass(ShopUseCase.class), null, null), (UserShopStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserShopStorage.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
