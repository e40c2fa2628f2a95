package app.definition;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

public abstract class DefinitionKeys {
    // Key format: "<class full name>:<type qualifier value or empty>:<scope qualifier>"
    public static final String createKey(KClass clazz, Qualifier typeQualifier, Qualifier scopeQualifier) {
        // Both parameters are checked so that a null fails at once instead of producing a key
        // containing "null".
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        String value = null;
        if (typeQualifier != null) {
            String qualifierValue = typeQualifier.getValue();
            if (qualifierValue != null) {
                value = qualifierValue;
            } else {
                value = "";
            }
        }
        // A missing type qualifier and a qualifier whose value is null give the same key, e.g.
        // "a.B::" followed by the scope qualifier's string form.
        if (value == null) {
            value = "";
        }
        return KClassExtKt.getFullName(clazz) + ":" + value + ":" + scopeQualifier;
    }
}
