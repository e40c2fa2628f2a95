/*
 * Fills the Koin module that AppModules creates: Koin calls invoke with that Module, and configure
 * declares 29 root-scope singletons, each backed by one provider class in this package. Koin runs
 * a provider's create only when its bean is first requested. The provider then pulls its own
 * dependencies from the scope by type, and also by name for Converter beans. Because lookups
 * happen at request time, the order of the declarations does not matter. Every type and name that
 * is requested must still be declared in some loaded module. Thirteen of the beans share the type
 * Converter and are told apart only by their name qualifiers.
 */
package app.di2;

import app.adapters.SettingsAdapter;
import app.banners.BannersRepository;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import app.definition.KoinDefinition;
import app.metro.loyalty.LoyaltyRepository;
import app.metro.loyalty.RemoteLoyaltyRepository;
import app.metro.loyalty.UserLoyaltySource;
import app.repository.ProductRepository;
import app.repository.ScannerRepository;
import app.repository.CatalogRepository;
import app.repository.ShopRepository;
import app.repository.ShoppingRepository;
import app.repository.TermsRepository;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import converter.Converter;
import kotlin.jvm.functions.Function1;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.instance.SingleInstanceFactory;
import java.util.List;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import usershop.ShopUseCase;
import usershop.UserShopRepository;
import usershop.UserShopStorage;

// Registers every singleton of the module, the converters under their named qualifiers.
final class ModuleDefinition extends Lambda implements Function1 {
    /**
     * Stateless. AppModules passes this one instance to ModuleDSLKt.module, which calls invoke
     * with the module being built.
     */
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    /**
     * Declares every bean of the module as a singleton. Beans are keyed by the type passed to
     * Reflection.getOrCreateKotlinClass, and Converter beans also by a name qualifier. Each block
     * follows the same steps in the same order: build the definition, wrap it in a factory, declare the factory, then index
     * it only when the module reports isIndexed.
     */
    public final void configure(Module $this$module) {
        // Throws if Koin passes a null module.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // productDataProvider
        ProductDataProvider productDataProvider = ProductDataProvider.INSTANCE;
        // Every block fetches the root scope qualifier, so all the beans here belong to the root
        // scope rather than to a custom scope.
        Qualifier type2 = ScopeRegistry.Companion.getRootScopeQualifier();
        // Every block below passes this same Kind, so changing it here changes every bean of the
        // module at once.
        Kind kind = Kind.Singleton;
        // Every bean gets an empty list as its last argument. The providers look beans up only by
        // the type given to Reflection.getOrCreateKotlinClass plus, for converters, the name.
        List types = CollectionsKt.emptyList();
        // UserRepository, unnamed, built by ProductDataProvider from a DAO, two services and a
        // string resource. Among these providers, only RemoteLoyaltyRepository, declared further
        // down, asks for it.
        BeanDefinition productDataProviderBeanDefinition = new BeanDefinition(type2, Reflection.getOrCreateKotlinClass(UserRepository.class), null, productDataProvider, kind, types);
        // SingleInstanceFactory runs the provider on the first get and returns that same instance
        // on every later get, which is what makes each bean here a singleton.
        SingleInstanceFactory productDataProviderInstanceFactory = new SingleInstanceFactory(productDataProviderBeanDefinition);
        // Registers the factory under a key built from the primary type, the name qualifier and
        // the scope qualifier. For this block that key is UserRepository, with no name, in the
        // root scope.
        $this$module.indexPrimaryType(productDataProviderInstanceFactory);
        // True only when the module was built to create its beans at start. AppModules passes
        // false, so for that module this branch is skipped and each bean is built on its first
        // request.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(productDataProviderInstanceFactory);
        }
        new KoinDefinition($this$module, productDataProviderInstanceFactory);
        //productMapperProvider
        ProductMapperProvider productMapperProvider = ProductMapperProvider.INSTANCE;
        Qualifier type3 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types15 = CollectionsKt.emptyList();
        // ProductRepository, built by ProductMapperProvider from ProductService and the
        // MAPPER_PRODUCT converter. That converter is declared further down, which works because
        // it is looked up only when ProductRepository is first created.
        BeanDefinition beanDefinition15 = new BeanDefinition(type3, Reflection.getOrCreateKotlinClass(ProductRepository.class), null, productMapperProvider, kind, types15);
        SingleInstanceFactory instanceFactory15 = new SingleInstanceFactory(beanDefinition15);
        $this$module.indexPrimaryType(instanceFactory15);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory15);
        }
        new KoinDefinition($this$module, instanceFactory15);

        // cityShopProvider
        CityShopProvider cityShopProvider = CityShopProvider.INSTANCE;
        Qualifier type4 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types16 = CollectionsKt.emptyList();
        // ShopRepository, built by CityShopProvider. It needs the MAPPER_SHOP and MAPPER_CITY
        // converters from the blocks below, plus SessionProvider, ShopService and ShopDao from
        // another module.
        BeanDefinition beanDefinition16 = new BeanDefinition(type4, Reflection.getOrCreateKotlinClass(ShopRepository.class), null, cityShopProvider, kind, types16);
        SingleInstanceFactory instanceFactory16 = new SingleInstanceFactory(beanDefinition16);
        $this$module.indexPrimaryType(instanceFactory16);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory16);
        }
        new KoinDefinition($this$module, instanceFactory16);

        // ShoppingCategoryProvider

        ShoppingCategoryProvider shoppingCategoryProvider = ShoppingCategoryProvider.INSTANCE;
        Qualifier type5 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types17 = CollectionsKt.emptyList();
        // ShoppingRepository, built by ShoppingCategoryProvider from ProductDao and three
        // converters: MAPPER_SHOPPING, MAPPER_CATEGORY and MAPPER_EXIST_PRODUCT.
        BeanDefinition beanDefinition17 = new BeanDefinition(type5, Reflection.getOrCreateKotlinClass(ShoppingRepository.class), null, shoppingCategoryProvider, kind, types17);
        SingleInstanceFactory instanceFactory17 = new SingleInstanceFactory(beanDefinition17);
        $this$module.indexPrimaryType(instanceFactory17);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory17);
        }
        new KoinDefinition($this$module, instanceFactory17);

        // CityProvider

        StringQualifier cityName = QualifierKt.named("MAPPER_CITY");
        CityProvider cityProvider = CityProvider.INSTANCE;
        Qualifier type6 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types18 = CollectionsKt.emptyList();
        // From here on many beans share the primary type Converter, so the name qualifier is part
        // of each key, and a lookup of Converter without a name matches none of them. This one,
        // MAPPER_CITY, is a CityConverter.
        BeanDefinition beanDefinition18 = new BeanDefinition(type6, Reflection.getOrCreateKotlinClass(Converter.class), cityName, cityProvider, kind, types18);
        SingleInstanceFactory instanceFactory18 = new SingleInstanceFactory(beanDefinition18);
        $this$module.indexPrimaryType(instanceFactory18);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory18);
        }
        new KoinDefinition($this$module, instanceFactory18);

        // ShopProvider

        StringQualifier shopName = QualifierKt.named("MAPPER_SHOP");
        ShopProvider shopProvider = ShopProvider.INSTANCE;
        Qualifier type7 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types19 = CollectionsKt.emptyList();
        // MAPPER_SHOP, a ShopConverter. ShopRepository and ShopUseCase both request it, and since
        // it is a singleton they receive the same instance.
        BeanDefinition beanDefinition19 = new BeanDefinition(type7, Reflection.getOrCreateKotlinClass(Converter.class), shopName, shopProvider, kind, types19);
        SingleInstanceFactory instanceFactory19 = new SingleInstanceFactory(beanDefinition19);
        $this$module.indexPrimaryType(instanceFactory19);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory19);
        }
        new KoinDefinition($this$module, instanceFactory19);

        // ProductProvider

        StringQualifier productName = QualifierKt.named("MAPPER_PRODUCT");
        ProductProvider productProvider = ProductProvider.INSTANCE;
        Qualifier type8 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types20 = CollectionsKt.emptyList();
        // MAPPER_PRODUCT, a ProductConverter; ProductRepository is the only bean here that
        // requests it.
        BeanDefinition beanDefinition20 = new BeanDefinition(type8, Reflection.getOrCreateKotlinClass(Converter.class), productName, productProvider, kind, types20);
        SingleInstanceFactory instanceFactory20 = new SingleInstanceFactory(beanDefinition20);
        $this$module.indexPrimaryType(instanceFactory20);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory20);
        }
        new KoinDefinition($this$module, instanceFactory20);

        // ShoppingProvider

        StringQualifier shoppingName = QualifierKt.named("MAPPER_SHOPPING");
        ShoppingProvider shoppingProvider = ShoppingProvider.INSTANCE;
        Qualifier type9 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types21 = CollectionsKt.emptyList();
        // MAPPER_SHOPPING, a ProductToEntityMapper, which becomes the second ShoppingRepository
        // argument.
        BeanDefinition beanDefinition21 = new BeanDefinition(type9, Reflection.getOrCreateKotlinClass(Converter.class), shoppingName, shoppingProvider, kind, types21);
        SingleInstanceFactory instanceFactory21 = new SingleInstanceFactory(beanDefinition21);
        $this$module.indexPrimaryType(instanceFactory21);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory21);
        }
        new KoinDefinition($this$module, instanceFactory21);

        // CategoryProvider

        StringQualifier categoryName = QualifierKt.named("MAPPER_CATEGORY");
        CategoryProvider categoryProvider = CategoryProvider.INSTANCE;
        Qualifier type10 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types22 = CollectionsKt.emptyList();
        // MAPPER_CATEGORY, an EntityToShoppingMapper, which becomes the third ShoppingRepository
        // argument.
        BeanDefinition beanDefinition22 = new BeanDefinition(type10, Reflection.getOrCreateKotlinClass(Converter.class), categoryName, categoryProvider, kind, types22);
        SingleInstanceFactory instanceFactory22 = new SingleInstanceFactory(beanDefinition22);
        $this$module.indexPrimaryType(instanceFactory22);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory22);
        }
        new KoinDefinition($this$module, instanceFactory22);

        // ExistProductProvider

        StringQualifier existProductName = QualifierKt.named("MAPPER_EXIST_PRODUCT");
        ExistProductProvider existProductProvider = ExistProductProvider.INSTANCE;
        Qualifier type11 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types23 = CollectionsKt.emptyList();
        // MAPPER_EXIST_PRODUCT, a ShoppingToEntityMapper, which becomes the fourth
        // ShoppingRepository argument.
        BeanDefinition beanDefinition23 = new BeanDefinition(type11, Reflection.getOrCreateKotlinClass(Converter.class), existProductName, existProductProvider, kind, types23);
        SingleInstanceFactory instanceFactory23 = new SingleInstanceFactory(beanDefinition23);
        $this$module.indexPrimaryType(instanceFactory23);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory23);
        }
        new KoinDefinition($this$module, instanceFactory23);

        // ScannerEntityProvider

        StringQualifier scannerEntityName = QualifierKt.named("MAPPER_SCANNER_ENTITY ");
        ScannerEntityProvider scannerEntityProvider = ScannerEntityProvider.INSTANCE;
        Qualifier type12 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types24 = CollectionsKt.emptyList();
        // The name created just above ends in a space, and ScannerUseCaseProvider requests it with
        // the same final space. Names must match character for character, so these two strings
        // have to change together.
        BeanDefinition beanDefinition24 = new BeanDefinition(type12, Reflection.getOrCreateKotlinClass(Converter.class), scannerEntityName, scannerEntityProvider, kind, types24);
        SingleInstanceFactory instanceFactory24 = new SingleInstanceFactory(beanDefinition24);
        $this$module.indexPrimaryType(instanceFactory24);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory24);
        }
        new KoinDefinition($this$module, instanceFactory24);

        // ScannerDisplayProvider

        StringQualifier scannerDisplayName = QualifierKt.named("MAPPER_SCANNER_DISPLAY");
        ScannerDisplayProvider scannerDisplayProvider = ScannerDisplayProvider.INSTANCE;
        Qualifier type13 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types25 = CollectionsKt.emptyList();
        // MAPPER_SCANNER_DISPLAY, a ScannerEntityToProductMapper, which becomes the second
        // ScannerRepository argument; the scanner entity mapper above becomes the third.
        BeanDefinition beanDefinition25 = new BeanDefinition(type13, Reflection.getOrCreateKotlinClass(Converter.class), scannerDisplayName, scannerDisplayProvider, kind, types25);
        SingleInstanceFactory instanceFactory25 = new SingleInstanceFactory(beanDefinition25);
        $this$module.indexPrimaryType(instanceFactory25);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory25);
        }
        new KoinDefinition($this$module, instanceFactory25);

        // ServiceBundleProvider

        ServiceBundleProvider serviceBundleProvider = ServiceBundleProvider.INSTANCE;
        // This block is produced by ServiceBundleProvider, but its key is the class passed to
        // getOrCreateKotlinClass below. Callers therefore request CatalogRepository, not anything
        // named after the provider.
        Qualifier type14 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types26 = CollectionsKt.emptyList();
        // CatalogRepository depends only on beans that this module does not declare.
        BeanDefinition beanDefinition26 = new BeanDefinition(type14, Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, serviceBundleProvider, kind, types26);
        SingleInstanceFactory instanceFactory26 = new SingleInstanceFactory(beanDefinition26);
        $this$module.indexPrimaryType(instanceFactory26);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory26);
        }
        new KoinDefinition($this$module, instanceFactory26);

        // PromoServiceProvider

        PromoServiceProvider promoServiceProvider = PromoServiceProvider.INSTANCE;
        Qualifier type15 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types27 = CollectionsKt.emptyList();
        // BannersRepository, built by PromoServiceProvider from four beans that all live in other
        // modules.
        BeanDefinition beanDefinition27 = new BeanDefinition(type15, Reflection.getOrCreateKotlinClass(BannersRepository.class), null, promoServiceProvider, kind, types27);
        SingleInstanceFactory instanceFactory27 = new SingleInstanceFactory(beanDefinition27);
        $this$module.indexPrimaryType(instanceFactory27);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory27);
        }
        new KoinDefinition($this$module, instanceFactory27);

        // CatalogServiceProvider

        CatalogServiceProvider catalogServiceProvider = CatalogServiceProvider.INSTANCE;
        Qualifier type16 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types28 = CollectionsKt.emptyList();
        // TermsRepository, built by CatalogServiceProvider from SessionProvider, ShopService and
        // Preferences, none of which is declared in this module.
        BeanDefinition beanDefinition28 = new BeanDefinition(type16, Reflection.getOrCreateKotlinClass(TermsRepository.class), null, catalogServiceProvider, kind, types28);
        SingleInstanceFactory instanceFactory28 = new SingleInstanceFactory(beanDefinition28);
        $this$module.indexPrimaryType(instanceFactory28);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory28);
        }
        new KoinDefinition($this$module, instanceFactory28);

        // ShopRepositoryProvider

        ShopRepositoryProvider shopRepository = ShopRepositoryProvider.INSTANCE;
        Qualifier type17 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types29 = CollectionsKt.emptyList();
        // UserShopRepository, built by ShopRepositoryProvider. On its first request ShopUseCase is
        // resolved first, and ShopUseCase itself resolves UserShopStorage. So UserShopStorage
        // finishes first, then ShopUseCase, then this bean, and the second storage lookup returns
        // the cached instance.
        BeanDefinition beanDefinition29 = new BeanDefinition(type17, Reflection.getOrCreateKotlinClass(UserShopRepository.class), null, shopRepository, kind, types29);
        SingleInstanceFactory instanceFactory29 = new SingleInstanceFactory(beanDefinition29);
        $this$module.indexPrimaryType(instanceFactory29);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory29);
        }
        new KoinDefinition($this$module, instanceFactory29);

        // ShopUseCaseProvider

        ShopUseCaseProvider shopUseCaseProvider = ShopUseCaseProvider.INSTANCE;
        Qualifier type18 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types30 = CollectionsKt.emptyList();
        // ShopUseCase, built by ShopUseCaseProvider. It shares the MAPPER_SHOP converter and the
        // UserShopStorage instance with the other beans that request them.
        BeanDefinition beanDefinition30 = new BeanDefinition(type18, Reflection.getOrCreateKotlinClass(ShopUseCase.class), null, shopUseCaseProvider, kind, types30);
        SingleInstanceFactory instanceFactory30 = new SingleInstanceFactory(beanDefinition30);
        $this$module.indexPrimaryType(instanceFactory30);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory30);
        }
        new KoinDefinition($this$module, instanceFactory30);

        // ScannerUseCaseProvider

        ScannerUseCaseProvider scannerUseCaseProvider = ScannerUseCaseProvider.INSTANCE;
        Qualifier type19 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types31 = CollectionsKt.emptyList();
        // ScannerRepository, built by ScannerUseCaseProvider from ScannerProductDao and the two
        // scanner converters declared above.
        BeanDefinition beanDefinition31 = new BeanDefinition(type19, Reflection.getOrCreateKotlinClass(ScannerRepository.class), null, scannerUseCaseProvider, kind, types31);
        SingleInstanceFactory instanceFactory31 = new SingleInstanceFactory(beanDefinition31);
        $this$module.indexPrimaryType(instanceFactory31);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory31);
        }
        new KoinDefinition($this$module, instanceFactory31);

        // GsonProvider
        GsonProvider gsonProvider = GsonProvider.INSTANCE;
        Qualifier type20 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types32 = CollectionsKt.emptyList();
        // The only unnamed Gson bean; UserShopStorage is the bean here that consumes it.
        BeanDefinition beanDefinition32 = new BeanDefinition(type20, Reflection.getOrCreateKotlinClass(Gson.class), null, gsonProvider, kind, types32);
        SingleInstanceFactory instanceFactory32 = new SingleInstanceFactory(beanDefinition32);
        $this$module.indexPrimaryType(instanceFactory32);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory32);
        }
        new KoinDefinition($this$module, instanceFactory32);

        // VoucherNominalProvider

        StringQualifier voucherNominalName = QualifierKt.named("MAPPER_VOUCHER_NOMINAL");
        VoucherNominalProvider voucherNominalProvider = VoucherNominalProvider.INSTANCE;
        Qualifier type21 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types33 = CollectionsKt.emptyList();
        // MAPPER_VOUCHER_NOMINAL, a VoucherNominalConverter, which becomes the second
        // RemoteLoyaltyRepository argument.
        BeanDefinition beanDefinition33 = new BeanDefinition(type21, Reflection.getOrCreateKotlinClass(Converter.class), voucherNominalName, voucherNominalProvider, kind, types33);
        SingleInstanceFactory instanceFactory33 = new SingleInstanceFactory(beanDefinition33);
        $this$module.indexPrimaryType(instanceFactory33);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory33);
        }
        new KoinDefinition($this$module, instanceFactory33);

        // GenerateVoucherProvider

        StringQualifier generateVoucherName = QualifierKt.named("MAPPER_GENERATE_VOUCHER");
        GenerateVoucherProvider generateVoucherProvider = GenerateVoucherProvider.INSTANCE;
        Qualifier type22 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types34 = CollectionsKt.emptyList();
        // MAPPER_GENERATE_VOUCHER, a GenerateVoucherConverter, which becomes the third
        // RemoteLoyaltyRepository argument.
        BeanDefinition beanDefinition34 = new BeanDefinition(type22, Reflection.getOrCreateKotlinClass(Converter.class), generateVoucherName, generateVoucherProvider, kind, types34);
        SingleInstanceFactory instanceFactory34 = new SingleInstanceFactory(beanDefinition34);
        $this$module.indexPrimaryType(instanceFactory34);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory34);
        }
        new KoinDefinition($this$module, instanceFactory34);

        // Voucher Mapper
        VoucherMapperProvider voucherMapperProvider = VoucherMapperProvider.INSTANCE;
        Qualifier type23 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types35 = CollectionsKt.emptyList();
        // RemoteLoyaltyRepository, built by VoucherMapperProvider from LoyaltyApi, three voucher
        // converters and UserRepository. Creating it therefore also creates UserRepository, which
        // reads a string from the Android context.
        BeanDefinition beanDefinition35 = new BeanDefinition(type23, Reflection.getOrCreateKotlinClass(RemoteLoyaltyRepository.class), null, voucherMapperProvider, kind, types35);
        SingleInstanceFactory instanceFactory35 = new SingleInstanceFactory(beanDefinition35);
        $this$module.indexPrimaryType(instanceFactory35);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory35);
        }
       new KoinDefinition($this$module, instanceFactory35);

        // Voucher Repository
        VoucherRepositoryProvider voucherRepositoryProvider = VoucherRepositoryProvider.INSTANCE;
        Qualifier type24 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types36 = CollectionsKt.emptyList();
        // UserLoyaltySource, built by VoucherRepositoryProvider from a ContentSource that comes
        // from another module.
        BeanDefinition beanDefinition36 = new BeanDefinition(type24, Reflection.getOrCreateKotlinClass(UserLoyaltySource.class), null, voucherRepositoryProvider, kind, types36);
        SingleInstanceFactory instanceFactory36 = new SingleInstanceFactory(beanDefinition36);
        $this$module.indexPrimaryType(instanceFactory36);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory36);
        }
        new KoinDefinition($this$module, instanceFactory36);

        // Voucher Display
        VoucherDisplayProvider voucherDisplayProvider = VoucherDisplayProvider.INSTANCE;
        Qualifier type25 = ScopeRegistry.Companion.getRootScopeQualifier();
        List type37 = CollectionsKt.emptyList();
        // LoyaltyRepository, built by VoucherDisplayProvider. Its first request also creates
        // RemoteLoyaltyRepository and UserLoyaltySource, and through the former UserRepository as
        // well.
        BeanDefinition beanDefinition37 = new BeanDefinition(type25, Reflection.getOrCreateKotlinClass(LoyaltyRepository.class), null, voucherDisplayProvider, kind, type37);
        SingleInstanceFactory instanceFactory37 = new SingleInstanceFactory(beanDefinition37);
        $this$module.indexPrimaryType(instanceFactory37);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory37);
        }
        new KoinDefinition($this$module, instanceFactory37);

        // MAPPER_VOUCHERS, a VouchersConverter, which becomes the fourth RemoteLoyaltyRepository
        // argument.
        StringQualifier vouchersName = QualifierKt.named("MAPPER_VOUCHERS");
        VouchersProvider vouchersProvider = VouchersProvider.INSTANCE;
        Qualifier type26 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types38 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition38 = new BeanDefinition(type26, Reflection.getOrCreateKotlinClass(Converter.class), vouchersName, vouchersProvider, kind, types38);
        SingleInstanceFactory instanceFactory38 = new SingleInstanceFactory(beanDefinition38);
        $this$module.indexPrimaryType(instanceFactory38);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory38);
        }
        new KoinDefinition($this$module, instanceFactory38);

        // VoucherToDisplay

        StringQualifier entityVouchersName = QualifierKt.named("MAPPER_ENTITY_VOUCHERS_TO_DISPLAY");
        EntityVouchersProvider entityVouchersProvider = EntityVouchersProvider.INSTANCE;
        Qualifier type27 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types39 = CollectionsKt.emptyList();
        // MAPPER_ENTITY_VOUCHERS_TO_DISPLAY, an EntityVouchersConverter, which becomes the third
        // LoyaltyRepository argument.
        BeanDefinition beanDefinition39 = new BeanDefinition(type27, Reflection.getOrCreateKotlinClass(Converter.class), entityVouchersName, entityVouchersProvider, kind, types39);
        SingleInstanceFactory instanceFactory39 = new SingleInstanceFactory(beanDefinition39);
        $this$module.indexPrimaryType(instanceFactory39);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory39);
        }
        new KoinDefinition($this$module, instanceFactory39);

        // VoucherToEntity

        StringQualifier displayVouchersName = QualifierKt.named("MAPPER_DISPLAY_VOUCHERS_TO_ENTITY");
        DisplayVouchersProvider displayVouchersProvider = DisplayVouchersProvider.INSTANCE;
        Qualifier type28 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types40 = CollectionsKt.emptyList();
        // MAPPER_DISPLAY_VOUCHERS_TO_ENTITY, a DisplayVouchersConverter, which becomes the fourth
        // LoyaltyRepository argument. The two voucher names differ only in direction, and both are
        // Converters, so swapping them at either end would still resolve.
        BeanDefinition beanDefinition40 = new BeanDefinition(type28, Reflection.getOrCreateKotlinClass(Converter.class), displayVouchersName, displayVouchersProvider, kind, types40);
        SingleInstanceFactory instanceFactory40 = new SingleInstanceFactory(beanDefinition40);
        $this$module.indexPrimaryType(instanceFactory40);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory40);
        }
        new KoinDefinition($this$module, instanceFactory40);

        ShopDataProvider shopDataProvider = ShopDataProvider.INSTANCE;
        Qualifier type29 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types41 = CollectionsKt.emptyList();
        // UserShopStorage, built by ShopDataProvider from Preferences and the Gson bean. It is
        // declared last of the shop beans, yet it is created first whenever UserShopRepository or
        // ShopUseCase is first requested.
        BeanDefinition beanDefinition41 = new BeanDefinition(type29, Reflection.getOrCreateKotlinClass(UserShopStorage.class), null, shopDataProvider, kind, types41);
        SingleInstanceFactory instanceFactory41 = new SingleInstanceFactory(beanDefinition41);
        $this$module.indexPrimaryType(instanceFactory41);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory41);
        }
        new KoinDefinition($this$module, instanceFactory41);

        SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
        Qualifier type30 = ScopeRegistry.Companion.getRootScopeQualifier();
        List types42 = CollectionsKt.emptyList();
        // SettingsAdapter, built with no dependencies.
        BeanDefinition beanDefinition42 = new BeanDefinition(type30, Reflection.getOrCreateKotlinClass(SettingsAdapter.class), null, settingsProvider, kind, types42);
        SingleInstanceFactory instanceFactory42 = new SingleInstanceFactory(beanDefinition42);
        $this$module.indexPrimaryType(instanceFactory42);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory42);
        }
        new KoinDefinition($this$module, instanceFactory42);
    }

    @Override
    public Object invoke(Object o1) {
        configure((Module) o1);
        // Function1 must return a value, so after configuring the module the call returns Unit.
        return Unit.INSTANCE;
    }
}
