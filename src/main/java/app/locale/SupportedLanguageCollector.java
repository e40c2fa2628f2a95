/*
 * Stateless singleton two-argument callback that LocaleManager.parseLanguageEntry invokes once per
 * resource entry. invoke casts both arguments to String and appends KeyValue(key, title) to
 * LocaleManager's shared list, so entries accumulate in resource order.
 */
package app.locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ua.torreren.app.data.model.KeyValue;

final class SupportedLanguageCollector extends Lambda implements Function2 {
    public static final SupportedLanguageCollector instance = new SupportedLanguageCollector();

    SupportedLanguageCollector() {
        super(2);
    }

    public final void addLanguage(String key, String title) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "value");
        LocaleManager.instance.getSupportedLanguages().add(new KeyValue(key, title));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        addLanguage((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }
}
