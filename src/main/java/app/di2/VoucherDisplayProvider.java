/*
 * Builds LoyaltyRepository from RemoteLoyaltyRepository and UserLoyaltySource, both declared in
 * ModuleDefinition, and two voucher Converters looked up by name. Its first request therefore also
 * creates those two beans, and through RemoteLoyaltyRepository the UserRepository bean as well.
 */
package app.di2;

import app.metro.loyalty.LoyaltyRepository;
import app.metro.loyalty.RemoteLoyaltyRepository;
import app.metro.loyalty.UserLoyaltySource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class VoucherDisplayProvider extends Lambda implements Function2 {
    public static final VoucherDisplayProvider INSTANCE = new VoucherDisplayProvider();

    VoucherDisplayProvider() {
        super(2);
    }

    public final LoyaltyRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The entity-to-display converter goes third and the display-to-entity converter fourth.
        // Both have the type Converter, so swapping the names would still resolve but would
        // reverse the mappings.
        return new LoyaltyRepository((RemoteLoyaltyRepository)$this$single.get(Reflection.getOrCreateKotlinClass(RemoteLoyaltyRepository.class), null, null), (UserLoyaltySource)$this$single.get(Reflection.getOrCreateKotlinClass(UserLoyaltySource.class), null, null),
                (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_ENTITY_VOUCHERS_TO_DISPLAY"), null), (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_DISPLAY_VOUCHERS_TO_ENTITY"), null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
