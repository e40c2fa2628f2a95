/*
 * Supplies ContentSource by resolving the AppDatabase singleton from the scope and reading it from
 * there. invoke is the untyped entry Koin uses; it casts and forwards to create.
 */
package app.di2;

import app.content.ContentSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ua.torreren.app.data.local.db.AppDatabase;

final class StationDaoFactory extends Lambda implements Function2 {
    public static final StationDaoFactory INSTANCE = new StationDaoFactory();

    StationDaoFactory() {
        super(2);
    }

    public final ContentSource create(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Like the other AppDatabase DAO factories, this depends on AppDatabase being registered
        // in a loaded module.
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getContentSource();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
