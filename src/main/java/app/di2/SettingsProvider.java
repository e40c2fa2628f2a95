/*
 * Supplies the SettingsAdapter singleton, built with no arguments and without reading anything
 * from the scope.
 */
package app.di2;

import app.adapters.SettingsAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SettingsProvider extends Lambda implements Function2 {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    SettingsProvider() {
        super(2);
    }

    public final SettingsAdapter create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs once, on the first request for SettingsAdapter.
        return new SettingsAdapter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
