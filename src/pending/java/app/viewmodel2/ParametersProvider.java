package app.viewmodel2;

import app.extras.ExtrasViewModel;
import app.util.Lambda;
import functions.ParametersDefinition;
import parameters.ParametersHolder;

/**
 * Supplies the given parameters holder when invoked.
 */
final class ParametersProvider extends Lambda implements ParametersDefinition {
    final ExtrasViewModel $extrasViewModel;

    ParametersProvider(ExtrasViewModel $extrasViewModel) {
        super(0);
        this.$extrasViewModel = $extrasViewModel;
    }

    /**
     * Returns the same holder on every call and builds nothing new.
     */
    @Override
    public final ParametersHolder invoke() {
        return this.$extrasViewModel;
    }
}
