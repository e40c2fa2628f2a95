/*
 * Supplies UserDao from the AppDatabase singleton resolved through the Koin scope. Koin calls
 * invoke, and create does the typed work; the parameters holder is checked but not used.
 */
package app.di2;

import app.content.UserDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ua.torreren.app.data.local.db.AppDatabase;

final class CoreDaoFactory extends Lambda implements Function2 {
    public static final CoreDaoFactory INSTANCE = new CoreDaoFactory();

    CoreDaoFactory() {
        super(2);
    }

    public final UserDao create(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution happens at call time, so AppDatabase only needs to be registered somewhere in
        // the loaded modules, not before this definition.
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getUserDao();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
