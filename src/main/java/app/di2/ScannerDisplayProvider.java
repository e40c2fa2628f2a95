/*
 * Supplies the Converter named MAPPER_SCANNER_DISPLAY, a ScannerEntityToProductMapper with no
 * dependencies. ScannerUseCaseProvider passes it as the second ScannerRepository argument.
 */
package app.di2;

import app.productmapping.ScannerEntityToProductMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ScannerDisplayProvider extends Lambda implements Function2 {
    public static final ScannerDisplayProvider INSTANCE = new ScannerDisplayProvider();

    ScannerDisplayProvider() {
        super(2);
    }

    public final Converter create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScannerEntityToProductMapper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The casts throw if Koin passes other argument types.
        return create((Scope) o, (ParametersHolder) o1);
    }
}
