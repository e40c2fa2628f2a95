/*
 * Holds the Koin module of database, DAO and settings singletons, built once when the class loads.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DataModule {
    /**
     * false turns off eager creation, so each singleton is built on its first request.
     */
    private static final Module dataModule = ModuleDSLKt.module(false, DataModuleDefinition.INSTANCE);

    public static final Module getDataModule() {
        return dataModule;
    }
}
