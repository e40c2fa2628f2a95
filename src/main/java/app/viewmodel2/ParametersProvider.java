/*
 * Zero-argument function (super(0)) that returns the captured ExtrasViewModel as a Koin
 * ParametersHolder each time it is invoked.
 */
package app.viewmodel2;

import app.extras.ExtrasViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

/**
 * Supplies the given parameters holder when invoked.
 */
final class ParametersProvider extends Lambda implements Function0 {
    final ExtrasViewModel $extrasViewModel;

    ParametersProvider(ExtrasViewModel $extrasViewModel) {
        super(0);
        this.$extrasViewModel = $extrasViewModel;
    }

    @Override
    public final ParametersHolder invoke() {
        return this.$extrasViewModel;
    }
}
