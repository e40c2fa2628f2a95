/*
 * Creates the Preferences implementation, a SettingsStoreImpl built on the Android Context from
 * Koin. It is registered only under Preferences, so callers depend on the interface.
 */
package app.di2;

import app.settings.Preferences;
import app.settings.SettingsStoreImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SettingsStoreFactory extends Lambda implements Function2 {
    public static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory();

    SettingsStoreFactory() {
        super(2);
    }

    public final Preferences create(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new object is built on each call, but the singleton registration means Koin calls this
        // only once.
        return new SettingsStoreImpl(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
