/*
 * Builds ShopUseCase from the session provider and the shop service, which come from another
 * module, the Converter named MAPPER_SHOP, and the UserShopStorage singleton.
 */
package app.di2;

import api.ShopService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import session.SessionProvider;
import usershop.ShopUseCase;
import usershop.UserShopStorage;

final class ShopUseCaseProvider extends Lambda implements Function2 {
    public static final ShopUseCaseProvider INSTANCE = new ShopUseCaseProvider();

    ShopUseCaseProvider() {
        super(2);
    }

    public final ShopUseCase create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The storage passed here is the same instance that UserShopRepository later receives,
        // because both resolve the one singleton.
        return new ShopUseCase((SessionProvider) $this$single.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (ShopService)$this$single.get(Reflection.getOrCreateKotlinClass(ShopService.class), null, null), (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_SHOP"), null), (UserShopStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserShopStorage.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
