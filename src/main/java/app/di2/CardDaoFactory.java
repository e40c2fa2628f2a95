/*
 * Supplies CatalogDao by resolving the shared AppDatabase from the scope and asking it for that
 * DAO. The first request therefore also triggers building the database, which the other DAO
 * factories then reuse.
 */
package app.di2;

import app.content.CatalogDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ua.torreren.app.data.local.db.AppDatabase;

final class CardDaoFactory extends Lambda implements Function2 {
    public static final CardDaoFactory INSTANCE = new CardDaoFactory();

    CardDaoFactory() {
        super(2);
    }

    public final CatalogDao create(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Passing no qualifier and no parameters matches the single unqualified AppDatabase
        // definition.
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getCatalogDao();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
