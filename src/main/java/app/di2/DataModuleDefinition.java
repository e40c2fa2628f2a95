/*
 * Fills a Koin module with ten root-scope singletons: two databases, the DAOs taken from them and
 * a Preferences store. Each block pairs a factory with the exact type it serves, wraps it in a
 * SingleInstanceFactory and indexes it under that type. For example, a request for UserDao finds
 * the CoreDaoFactory entry; the first call runs CoreDaoFactory, which asks the scope for
 * AppDatabase, so AppDatabaseFactory runs once too. Later UserDao requests return the cached DAO.
 * Blocks can be in any order, because dependencies are looked up when a value is requested, not
 * when it is registered.
 */
package app.di2;

import app.content.BannerDao;
import app.content.CatalogDao;
import app.content.ContentSource;
import app.content.ProductDao;
import app.content.ScannerProductDao;
import app.content.ShopDao;
import app.content.UserDao;
import app.settings.Preferences;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import app.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import ua.torreren.app.data.local.db.AppDatabase;
import ua.torreren.app.data.local.db.ScannerDataBase;

final class DataModuleDefinition extends Lambda implements Function1 {
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    DataModuleDefinition() {
        super(1);
    }

    /**
     * The module argument is the receiver Koin's module builder passes in; every registration is
     * written into it.
     */
    public final void define(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        AppDatabaseFactory appDatabaseFactory = AppDatabaseFactory.INSTANCE;
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // Root scope qualifier puts each definition in the global scope, so it lives as long as
        // the Koin application.
        StringQualifier scopeQualifier = companion.getRootScopeQualifier();
        // One Singleton kind serves all ten blocks, so each type is created at most once per Koin
        // application.
        Kind kind = Kind.Singleton;
        // No secondary types: an instance is found only by the exact class given, never by a
        // supertype or implementation class.
        List emptyList = CollectionsKt.emptyList();
        // The third argument is a null qualifier, so the key is the type alone; a second
        // unqualified AppDatabase definition would collide with this key.
        BeanDefinition appDatabaseFactory2dbDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, appDatabaseFactory, kind, emptyList);
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(appDatabaseFactory2dbDefinition);
        // Indexing under the primary type is what makes the definition reachable by scope.get;
        // without it the factory exists but can't be found.
        $this$module.indexPrimaryType(singleInstanceFactory);
        // DataModule builds this module with false, so this branch is skipped and creation stays
        // lazy.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleInstanceFactory);
        }
        // The KoinDefinition wrapper is only for chaining further options; discarding it leaves
        // the registration unchanged.
        new KoinDefinition($this$module, singleInstanceFactory);

        // UserDao comes from the AppDatabase registered just above.
        CoreDaoFactory coreDaoFactory = CoreDaoFactory.INSTANCE;
        StringQualifier scopeQualifier2 = companion.getRootScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition coreDaoFactory2coreDef = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(UserDao.class), null, coreDaoFactory, kind, emptyList2);
        SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(coreDaoFactory2coreDef);
        $this$module.indexPrimaryType(singleInstanceFactory2);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleInstanceFactory2);
        }
        new KoinDefinition($this$module, singleInstanceFactory2);

        // BannerDao is served by FavoriteDaoFactory, again through AppDatabase.
        FavoriteDaoFactory favoriteDaoFactory = FavoriteDaoFactory.INSTANCE;
        StringQualifier scopeQualifier3 = companion.getRootScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition favoriteDaoFactory2favDef = new BeanDefinition(scopeQualifier3, Reflection.getOrCreateKotlinClass(BannerDao.class), null, favoriteDaoFactory, kind, emptyList3);
        SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(favoriteDaoFactory2favDef);
        $this$module.indexPrimaryType(singleInstanceFactory3);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleInstanceFactory3);
        }
        new KoinDefinition($this$module, singleInstanceFactory3);

        // ShopDao is served by HistoryDaoFactory.
        HistoryDaoFactory historyDaoFactory = HistoryDaoFactory.INSTANCE;
        StringQualifier scopeQualifier4 = companion.getRootScopeQualifier();
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition historyDaoFactory2historyDef = new BeanDefinition(scopeQualifier4, Reflection.getOrCreateKotlinClass(ShopDao.class), null, historyDaoFactory, kind, emptyList4);
        SingleInstanceFactory singleInstanceFactory4 = new SingleInstanceFactory(historyDaoFactory2historyDef);
        $this$module.indexPrimaryType(singleInstanceFactory4);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleInstanceFactory4);
        }
        new KoinDefinition($this$module, singleInstanceFactory4);

        // CatalogDao is served by CardDaoFactory.
        CardDaoFactory cardDaoFactory = CardDaoFactory.INSTANCE;
        StringQualifier scopeQualifier5 = companion.getRootScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        BeanDefinition cardDaoFactory2cardDef = new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(CatalogDao.class), null, cardDaoFactory, kind, emptyList5);
        SingleInstanceFactory singleInstanceFactory5 = new SingleInstanceFactory(cardDaoFactory2cardDef);
        $this$module.indexPrimaryType(singleInstanceFactory5);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleInstanceFactory5);
        }
        new KoinDefinition($this$module, singleInstanceFactory5);

        // ProductDao is served by RouteDaoFactory.
        RouteDaoFactory routeDaoFactory = RouteDaoFactory.INSTANCE;
        StringQualifier scopeQualifier6 = companion.getRootScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        BeanDefinition routeDaoFactory2routeDef = new BeanDefinition(scopeQualifier6, Reflection.getOrCreateKotlinClass(ProductDao.class), null, routeDaoFactory, kind, emptyList6);
        SingleInstanceFactory singleInstanceFactory6 = new SingleInstanceFactory(routeDaoFactory2routeDef);
        $this$module.indexPrimaryType(singleInstanceFactory6);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleInstanceFactory6);
        }
        new KoinDefinition($this$module, singleInstanceFactory6);

        // ContentSource is served by StationDaoFactory, the last of the AppDatabase-backed
        // entries.
        StationDaoFactory stationDaoFactory = StationDaoFactory.INSTANCE;
        StringQualifier scopeQualifier7 = companion.getRootScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        BeanDefinition stationDaoFactory2stationDef = new BeanDefinition(scopeQualifier7, Reflection.getOrCreateKotlinClass(ContentSource.class), null, stationDaoFactory, kind, emptyList7);
        SingleInstanceFactory singleInstanceFactory7 = new SingleInstanceFactory(stationDaoFactory2stationDef);
        $this$module.indexPrimaryType(singleInstanceFactory7);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleInstanceFactory7);
        }
        new KoinDefinition($this$module, singleInstanceFactory7);

        // ScannerDataBase is a second, separate database; only ScannerProductDao depends on it.
        ScannerDataBaseFactory scannerDataBaseFactory = ScannerDataBaseFactory.INSTANCE;
        StringQualifier scopeQualifier8 = companion.getRootScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        BeanDefinition scannerDataBaseFac2scannerDBDef = new BeanDefinition(scopeQualifier8, Reflection.getOrCreateKotlinClass(ScannerDataBase.class), null, scannerDataBaseFactory, kind, emptyList8);
        SingleInstanceFactory singleInstanceFactory8 = new SingleInstanceFactory(scannerDataBaseFac2scannerDBDef);
        $this$module.indexPrimaryType(singleInstanceFactory8);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleInstanceFactory8);
        }
        new KoinDefinition($this$module, singleInstanceFactory8);

        // ScannerProductDao resolves ScannerDataBase, not AppDatabase.
        ScanResultDaoFactory scanResultDaoFactory = ScanResultDaoFactory.INSTANCE;
        StringQualifier scopeQualifier9 = companion.getRootScopeQualifier();
        List emptyList9 = CollectionsKt.emptyList();
        BeanDefinition scanResultDaoF2scanResultDef = new BeanDefinition(scopeQualifier9, Reflection.getOrCreateKotlinClass(ScannerProductDao.class), null, scanResultDaoFactory, kind, emptyList9);
        SingleInstanceFactory singleInstanceFactory9 = new SingleInstanceFactory(scanResultDaoF2scanResultDef);
        $this$module.indexPrimaryType(singleInstanceFactory9);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleInstanceFactory9);
        }
        new KoinDefinition($this$module, singleInstanceFactory9);

        // The store is registered only as Preferences, so asking for SettingsStoreImpl directly
        // finds nothing.
        SettingsStoreFactory settingsStoreFactory = SettingsStoreFactory.INSTANCE;
        StringQualifier scopeQualifier10 = companion.getRootScopeQualifier();
        List emptyList10 = CollectionsKt.emptyList();
        BeanDefinition settingsStoreFactory2settingsDef = new BeanDefinition(scopeQualifier10, Reflection.getOrCreateKotlinClass(Preferences.class), null, settingsStoreFactory, kind, emptyList10);
        SingleInstanceFactory singleInstanceFactory10 = new SingleInstanceFactory(settingsStoreFactory2settingsDef);
        $this$module.indexPrimaryType(singleInstanceFactory10);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleInstanceFactory10);
        }
        new KoinDefinition($this$module, singleInstanceFactory10);
    }

    @Override
    public Object invoke(Object p1) {
        // Koin's builder expects a Kotlin Unit-returning lambda, so the typed define call is
        // bridged here and Unit returned.
        define((Module) p1);
        return Unit.INSTANCE;
    }
}
