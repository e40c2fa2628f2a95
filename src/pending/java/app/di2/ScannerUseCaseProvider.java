package app.di2;

import app.content.ScannerProductDao;
import app.repository.ScannerRepository;
import kotlin.jvm.internal.Intrinsics;
import app.util.Lambda;
import app.util.TypeRefs;
import converter.Converter;
import functions.ItemAction;
import header.Headers;
import parameter.ParametersHolder;
import scope.Scope;

/**
 * Builds the bean registered under ScannerRepository.
 */
final class ScannerUseCaseProvider extends Lambda implements ItemAction {
    public static final ScannerUseCaseProvider INSTANCE = new ScannerUseCaseProvider();

    ScannerUseCaseProvider() {
        super(2);
    }

    public final ScannerRepository create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The display converter goes second and the entity converter third. The entity name keeps
        // its trailing space to match its registration. Both are typed Converter, so swapping the
        // names still compiles.
        return new  ScannerRepository((ScannerProductDao)$this$single.get(TypeRefs.of(ScannerProductDao.class), null, null), (Converter)$this$single.get(TypeRefs.of(Converter.class), Headers.ofNameAscii("MAPPER_SCANNER_DISPLAY"), null), (Converter)$this$single.get(TypeRefs.of(Converter.class), Headers.ofNameAscii("MAPPER_SCANNER_ENTITY "), null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
