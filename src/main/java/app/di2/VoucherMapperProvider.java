/*
 * Builds RemoteLoyaltyRepository from LoyaltyApi, which comes from another module, three voucher
 * Converters looked up by name, and UserRepository. The converters come in this order:
 * MAPPER_VOUCHER_NOMINAL, then MAPPER_GENERATE_VOUCHER, then MAPPER_VOUCHERS.
 */
package app.di2;

import app.metro.loyalty.RemoteLoyaltyRepository;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.parameter.ParametersHolder;
import api.LoyaltyApi;
import org.koin.core.scope.Scope;

final class VoucherMapperProvider extends Lambda implements Function2 {
    public static final VoucherMapperProvider INSTANCE = new VoucherMapperProvider();

    VoucherMapperProvider() {
        super(2);
    }

    public final RemoteLoyaltyRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving UserRepository here runs ProductDataProvider when it is not yet built, and
        // that provider needs the Android context registered with Koin. The three converters share
        // one type, so their order rests on the names alone.
        return new RemoteLoyaltyRepository((LoyaltyApi)$this$single.get(Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, null),
                (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_VOUCHER_NOMINAL"), null),
                (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_GENERATE_VOUCHER"), null),
                (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_VOUCHERS"), null),
                (UserRepository)$this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
