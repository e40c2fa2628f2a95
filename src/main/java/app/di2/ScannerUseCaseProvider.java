/*
 * Builds ScannerRepository from the scanner product DAO, looked up by type, and two Converters
 * looked up by name: the scanner display mapper first, then the scanner entity mapper.
 */
package app.di2;

import app.content.ScannerProductDao;
import app.repository.ScannerRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import converter.Converter;
import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ScannerUseCaseProvider extends Lambda implements Function2 {
    public static final ScannerUseCaseProvider INSTANCE = new ScannerUseCaseProvider();

    ScannerUseCaseProvider() {
        super(2);
    }

    public final ScannerRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The entity name ends in a space, both here and in ModuleDefinition. Names compare as
        // exact strings, so trimming only one side would leave no match and make this creation
        // fail.
        return new  ScannerRepository((ScannerProductDao)$this$single.get(Reflection.getOrCreateKotlinClass(ScannerProductDao.class), null, null), (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_SCANNER_DISPLAY"), null), (Converter)$this$single.get(Reflection.getOrCreateKotlinClass(Converter.class), QualifierKt.named("MAPPER_SCANNER_ENTITY "), null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
