package app.definition;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.koin.core.qualifier.QualifierKt;

public class DefinitionKeysTest {
    @Test
    public void keyJoinsClassTypeQualifierAndScope() {
        assertEquals("java.lang.String:a:_root_", DefinitionKeys.createKey(Reflection.getOrCreateKotlinClass(String.class),
                QualifierKt.named("a"), QualifierKt.named("_root_")));
        assertEquals("java.lang.String::_root_", DefinitionKeys.createKey(Reflection.getOrCreateKotlinClass(String.class),
                null, QualifierKt.named("_root_")));
    }
}
