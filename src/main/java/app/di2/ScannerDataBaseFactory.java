/*
 * Obtains the ScannerDataBase through its companion getInstance, using the Android Context held by
 * Koin. Registered as a singleton, so Koin also caches what this returns.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ua.torreren.app.data.local.db.ScannerDataBase;

final class ScannerDataBaseFactory extends Lambda implements Function2 {
    public static final ScannerDataBaseFactory INSTANCE = new ScannerDataBaseFactory();

    ScannerDataBaseFactory() {
        super(2);
    }

    public final ScannerDataBase create(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A Context must have been given to Koin at startup for androidContext to succeed.
        return ScannerDataBase.Companion.getInstance(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
