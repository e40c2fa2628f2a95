package app.di2;

import dsl.ModuleBuilders;
import modules.Module;

public abstract class AppModules {
    /**
     * Built once when the class loads; every caller of getModule gets this same module.
     */
    private static final Module module = ModuleBuilders.createModule(false, ModuleDefinition.INSTANCE, 1, null);

    /**
     * Returns the shared module, never a fresh copy.
     */
    public static final Module getModule() {
        return module;
    }
}
