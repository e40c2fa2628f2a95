/*
 * Supplies ShopDao from the AppDatabase singleton found through the Koin scope. The first request
 * for any AppDatabase DAO is what causes the database to be built.
 */
package app.di2;

import app.content.ShopDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ua.torreren.app.data.local.db.AppDatabase;

final class HistoryDaoFactory extends Lambda implements Function2 {
    public static final HistoryDaoFactory INSTANCE = new HistoryDaoFactory();

    HistoryDaoFactory() {
        super(2);
    }

    public final ShopDao create(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolving by class with no qualifier means only the single AppDatabase registration can
        // match.
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getShopDao();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
