package app.di2;

import api.ShopService;
import kotlin.jvm.internal.Intrinsics;
import app.util.Lambda;
import app.util.TypeRefs;
import converter.Converter;
import functions.ItemAction;
import header.Headers;
import parameter.ParametersHolder;
import scope.Scope;
import session.SessionProvider;
import usershop.ShopUseCase;
import usershop.UserShopStorage;

/**
 * Builds the ShopUseCase that UserShopRepository depends on.
 */
final class ShopUseCaseProvider extends Lambda implements ItemAction {
    public static final ShopUseCaseProvider INSTANCE = new ShopUseCaseProvider();

    ShopUseCaseProvider() {
        super(2);
    }

    public final ShopUseCase create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Converter alone matches several beans, so the lookup must use the MAPPER_SHOP name. That
        // picks the same converter that ShopRepository gets.
        return new ShopUseCase((SessionProvider) $this$single.get(TypeRefs.of(SessionProvider.class), null, null), (ShopService)$this$single.get(TypeRefs.of(ShopService.class), null, null), (Converter)$this$single.get(TypeRefs.of(Converter.class), Headers.ofNameAscii("MAPPER_SHOP"), null), (UserShopStorage)$this$single.get(TypeRefs.of(UserShopStorage.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
