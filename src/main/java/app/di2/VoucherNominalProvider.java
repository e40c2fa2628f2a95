/*
 * Supplies the Converter named MAPPER_VOUCHER_NOMINAL, a VoucherNominalConverter with no
 * dependencies. VoucherMapperProvider passes it as the second RemoteLoyaltyRepository argument.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import vouchermapping.VoucherNominalConverter;

final class VoucherNominalProvider extends Lambda implements Function2 {
    public static final VoucherNominalProvider INSTANCE = new VoucherNominalProvider();

    VoucherNominalProvider() {
        super(2);
    }

    public final Converter create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built once, on the first lookup of this name.
        return new VoucherNominalConverter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
