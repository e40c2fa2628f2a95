/*
 * Supplies ScannerProductDao from ScannerDataBase, not from AppDatabase, so using it builds only
 * the scanner database. Koin calls invoke, which casts its two arguments and forwards to create.
 */
package app.di2;

import app.content.ScannerProductDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ua.torreren.app.data.local.db.ScannerDataBase;

final class ScanResultDaoFactory extends Lambda implements Function2 {
    public static final ScanResultDaoFactory INSTANCE = new ScanResultDaoFactory();

    ScanResultDaoFactory() {
        super(2);
    }

    public final ScannerProductDao create(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup goes by class with no qualifier, matching the ScannerDataBase singleton
        // registered in DataModuleDefinition.
        return ((ScannerDataBase) scope.get(Reflection.getOrCreateKotlinClass(ScannerDataBase.class), null, null)).getScannerDao();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
