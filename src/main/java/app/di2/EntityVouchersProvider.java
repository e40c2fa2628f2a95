/*
 * Supplies the Converter named MAPPER_ENTITY_VOUCHERS_TO_DISPLAY, an EntityVouchersConverter with
 * no dependencies. VoucherDisplayProvider passes it as the third LoyaltyRepository argument.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import vouchermapping.EntityVouchersConverter;

final class EntityVouchersProvider extends Lambda implements Function2 {
    public static final EntityVouchersProvider INSTANCE = new EntityVouchersProvider();

    EntityVouchersProvider() {
        super(2);
    }

    public final Converter create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EntityVouchersConverter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The casts throw if Koin passes anything other than a Scope and a ParametersHolder.
        return create((Scope) o, (ParametersHolder) o1);
    }
}
