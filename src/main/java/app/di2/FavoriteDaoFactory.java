/*
 * Supplies BannerDao by resolving the AppDatabase singleton from the scope and reading the DAO
 * from it. Koin reaches create through invoke, and the scope receiver is checked for null before
 * use.
 */
package app.di2;

import app.content.BannerDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ua.torreren.app.data.local.db.AppDatabase;

final class FavoriteDaoFactory extends Lambda implements Function2 {
    public static final FavoriteDaoFactory INSTANCE = new FavoriteDaoFactory();

    FavoriteDaoFactory() {
        super(2);
    }

    public final BannerDao create(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The database is shared, so this DAO and every other AppDatabase DAO come from the same
        // instance.
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getBannerDao();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
