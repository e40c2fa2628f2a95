/*
 * Supplies the Converter named MAPPER_DISPLAY_VOUCHERS_TO_ENTITY, a DisplayVouchersConverter with
 * no dependencies. VoucherDisplayProvider passes it as the fourth LoyaltyRepository argument.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import vouchermapping.DisplayVouchersConverter;

final class DisplayVouchersProvider extends Lambda implements Function2 {
    public static final DisplayVouchersProvider INSTANCE = new DisplayVouchersProvider();

    DisplayVouchersProvider() {
        super(2);
    }

    /**
     * Both arguments are checked for null but never read.
     */
    public final Converter create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DisplayVouchersConverter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
