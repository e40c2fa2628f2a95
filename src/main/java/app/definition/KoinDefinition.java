package app.definition;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

/**
 * Pairs a module with one of its instance factories. Equality and hash use both fields.
 */
public final /* data */ class KoinDefinition {
    private final Module module;

    private final InstanceFactory factory;

    public KoinDefinition(Module module, InstanceFactory factory) {
        // Both fields are non-null from here on, so equals and hashCode need no null handling.
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.module = module;
        this.factory = factory;
    }

    public final InstanceFactory getFactory() {
        return this.factory;
    }

    public final Module getModule() {
        return this.module;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KoinDefinition)) {
            return false;
        }
        KoinDefinition koinDefinition = (KoinDefinition) obj;
        if (!Intrinsics.areEqual(this.module, koinDefinition.module)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.factory, koinDefinition.factory)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard two-field combination, e.g. module hash 2 and factory hash 5 give 67.
        return this.module.hashCode() * 31 + this.factory.hashCode();
    }

    @Override
    public String toString() {
        return "KoinDefinition(module=" + this.module + ", factory=" + this.factory + ")";
    }
}
