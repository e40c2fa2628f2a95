/*
 * Builds the UserLoyaltySource singleton from the ContentSource bean, which is looked up by type
 * alone and is not declared in ModuleDefinition. VoucherDisplayProvider passes it to
 * LoyaltyRepository.
 */
package app.di2;

import app.content.ContentSource;
import app.metro.loyalty.UserLoyaltySource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class VoucherRepositoryProvider extends Lambda implements Function2 {
    public static final VoucherRepositoryProvider INSTANCE = new VoucherRepositoryProvider();

    VoucherRepositoryProvider() {
        super(2);
    }

    public final UserLoyaltySource create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UserLoyaltySource((ContentSource)$this$single.get(Reflection.getOrCreateKotlinClass(ContentSource.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Same delegation as in the other providers, with the scope first and the parameters
        // second.
        return create((Scope) o1, (ParametersHolder) o2);
    }
}
