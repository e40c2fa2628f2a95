/*
 * Builds the BannersRepository singleton from four beans, each looked up by type with no name: the
 * session provider, the shop service, the banner DAO and the banner storage. None of them is
 * declared in ModuleDefinition, so all four come from other loaded modules.
 */
package app.di2;

import api.ShopService;
import app.banners.BannersRepository;
import app.banners.BannersStorage;
import app.content.BannerDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import session.SessionProvider;

final class PromoServiceProvider extends Lambda implements Function2 {
    public static final PromoServiceProvider INSTANCE = new PromoServiceProvider();

    PromoServiceProvider() {
        super(2);
    }

    public final BannersRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments follow the order of the BannersRepository constructor; each cast assumes
        // the bean registered for that class really has that type.
        return new BannersRepository((SessionProvider)$this$single.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (ShopService)$this$single.get(Reflection.getOrCreateKotlinClass(ShopService.class), null, null), (BannerDao)$this$single.get(Reflection.getOrCreateKotlinClass(BannerDao.class), null, null), (BannersStorage)$this$single.get(Reflection.getOrCreateKotlinClass(BannersStorage.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
