/*
 * Builds the AppDatabase from the Android Context held by the Koin scope; DataModuleDefinition
 * registers INSTANCE as a singleton, and the DAO factories later fetch this one database from the
 * scope.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ua.torreren.app.data.local.db.AppDatabase;

final class AppDatabaseFactory extends Lambda implements Function2 {
    public static final AppDatabaseFactory INSTANCE = new AppDatabaseFactory();

    AppDatabaseFactory() {
        super(2);
    }

    public final AppDatabase create(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // androidContext only works if a Context was registered when Koin started.
        return AppDatabase.Companion.build(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
