package app.di2;

import api.ShopService;
import app.banners.BannersRepository;
import app.banners.BannersStorage;
import app.content.BannerDao;
import kotlin.jvm.internal.Intrinsics;
import app.util.Lambda;
import app.util.TypeRefs;
import functions.ItemAction;
import parameter.ParametersHolder;
import scope.Scope;
import session.SessionProvider;

/**
 * Builds the bean registered under BannersRepository.
 */
final class PromoServiceProvider extends Lambda implements ItemAction {
    public static final PromoServiceProvider INSTANCE = new PromoServiceProvider();

    PromoServiceProvider() {
        super(2);
    }

    public final BannersRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // All four dependencies come from outside this module and are resolved by type with no
        // name: SessionProvider, ShopService, BannerDao and BannersStorage.
        return new BannersRepository((SessionProvider)$this$single.get(TypeRefs.of(SessionProvider.class), null, null), (ShopService)$this$single.get(TypeRefs.of(ShopService.class), null, null), (BannerDao)$this$single.get(TypeRefs.of(BannerDao.class), null, null), (BannersStorage)$this$single.get(TypeRefs.of(BannersStorage.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
