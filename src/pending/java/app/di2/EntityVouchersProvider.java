package app.di2;

import kotlin.jvm.internal.Intrinsics;
import app.util.Lambda;
import converter.Converter;
import functions.ItemAction;
import parameter.ParametersHolder;
import scope.Scope;
import vouchermapping.EntityVouchersConverter;

/**
 * Supplies MAPPER_ENTITY_VOUCHERS_TO_DISPLAY, the first converter that LoyaltyRepository takes.
 */
final class EntityVouchersProvider extends Lambda implements ItemAction {
    public static final EntityVouchersProvider INSTANCE = new EntityVouchersProvider();

    EntityVouchersProvider() {
        super(2);
    }

    /**
     * No dependencies; both arguments are only null-checked.
     */
    public final Converter create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EntityVouchersConverter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
