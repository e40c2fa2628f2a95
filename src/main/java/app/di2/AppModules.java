package app.di2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class AppModules {
    /**
     * Built once when the class loads; every caller of getModule gets this same module.
     */
    private static final Module module = ModuleDSLKt.module(false, ModuleDefinition.INSTANCE);

    /**
     * Returns the shared module, never a fresh copy.
     */
    public static final Module getModule() {
        return module;
    }

    /**
     * This module with the database, network and service modules it resolves from: everything the app starts.
     */
    public static final List<Module> all() {
        return CollectionsKt.listOf(module, DataModule.getDataModule(), NetworkModuleKt.getNetworkModule(), ServicesModuleKt.getServicesModule());
    }
}
