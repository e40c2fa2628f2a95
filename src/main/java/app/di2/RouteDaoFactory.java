/*
 * Supplies ProductDao by looking up the shared AppDatabase in the scope and taking its DAO. Koin
 * invokes this through the erased Function2 entry, which casts and delegates to create.
 */
package app.di2;

import app.content.ProductDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ua.torreren.app.data.local.db.AppDatabase;

final class RouteDaoFactory extends Lambda implements Function2 {
    public static final RouteDaoFactory INSTANCE = new RouteDaoFactory();

    RouteDaoFactory() {
        super(2);
    }

    public final ProductDao create(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If no AppDatabase definition is loaded, the scope lookup fails here.
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getProductDao();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
