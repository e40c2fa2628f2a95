/*
 * Builds the unnamed UserRepository singleton from three beans looked up by type and one string
 * resource read through the Android context. VoucherMapperProvider requests it when it builds
 * RemoteLoyaltyRepository.
 */
package app.di2;

import api.ShopService;
import app.content.UserDao;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
import ua.torreren.app.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import selvono.api.UserSyncApi;

final class ProductDataProvider extends Lambda implements Function2 {
    public static final ProductDataProvider INSTANCE = new ProductDataProvider();

    ProductDataProvider() {
        super(2);
    }

    public final UserRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext returns the Context registered with Koin at startup, so this bean cannot
        // be created if Koin was started without one. The resource string is read once, at
        // creation, and the singleton keeps it afterwards.
        return new UserRepository((UserDao) $this$single.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (ShopService)$this$single.get(Reflection.getOrCreateKotlinClass(ShopService.class), null, null), (UserSyncApi)$this$single.get(Reflection.getOrCreateKotlinClass(UserSyncApi.class), null, null),
                ModuleExtKt.androidContext($this$single).getString(R.string.user_sync_secret));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
