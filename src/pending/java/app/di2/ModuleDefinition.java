package app.di2;

import app.adapters.SettingsAdapter;
import app.banners.BannersRepository;
import app.core.Unit;
import app.definition.BeanDefinition;
import app.definition.Kind;
import app.definition.KoinDefinition;
import app.metro.loyalty.LoyaltyRepository;
import app.metro.loyalty.RemoteLoyaltyRepository;
import app.metro.loyalty.UserLoyaltySource;
import app.repository.ProductRepository;
import app.repository.ScannerRepository;
import app.repository.ServiceBundle;
import app.repository.ShopRepository;
import app.repository.ShoppingRepository;
import app.repository.TermsRepository;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import app.util.Lambda;
import app.util.TypeRefs;
import app.util.arrays.CollectionsKt;
import com.google.gson.Gson;
import converter.Converter;
import functions.BannerClickListener;
import header.Header;
import header.Headers;
import instance.InstanceFactory;
import java.util.List;
import modules.Module;
import registry.Qualifiers;
import usershop.ShopUseCase;
import usershop.UserShopRepository;
import usershop.UserShopStorage;

// Registers every singleton of the module, the converters under their named qualifiers.
final class ModuleDefinition extends Lambda implements BannerClickListener {
    /**
     * One shared, stateless instance; AppModules hands exactly this object to the module builder.
     */
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        // Arity one matches invoke, which receives only the module being configured.
        super(1);
    }

    /**
     * Declares every bean of the module as a singleton. Beans are keyed by the type passed to
     * TypeRefs.of, and Converter beans also by a name header. Each block follows the same steps in
     * the same order: build the definition, wrap it in a factory, declare the factory, then index
     * it only when the module reports isIndexed.
     */
    public final void configure(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // productDataProvider
        ProductDataProvider productDataProvider = ProductDataProvider.INSTANCE;
        // Each block creates its own default header instead of sharing one across blocks.
        Header type2 = Qualifiers.DEFAULT.create();
        // Set once and reused by every block below, so all beans here are singletons; giving one
        // bean a different lifetime needs its own kind value.
        Kind kind = Kind.Singleton;
        // Every bean gets an empty list as its last argument. The providers look beans up only by
        // the type given to TypeRefs.of plus, for converters, the name.
        List types = CollectionsKt.emptyList();
        // ProductDataProvider builds a UserRepository, so the bean is keyed by UserRepository;
        // VoucherMapperProvider resolves it under that type.
        BeanDefinition productDataProviderBeanDefinition = new BeanDefinition(type2, TypeRefs.of(UserRepository.class), null, productDataProvider, kind, types);
        InstanceFactory productDataProviderInstanceFactory = new InstanceFactory(productDataProviderBeanDefinition);
        // declare always runs; the index call below is skipped when the module is not indexed.
        $this$module.declare(productDataProviderInstanceFactory);
        if ($this$module.isIndexed()) {
            $this$module.index(productDataProviderInstanceFactory);
        }
        // The constructed object is not kept; anything it does happens inside its constructor.
        new KoinDefinition($this$module, productDataProviderInstanceFactory);
        //productMapperProvider
        ProductMapperProvider productMapperProvider = ProductMapperProvider.INSTANCE;
        Header type3 = Qualifiers.DEFAULT.create();
        List types15 = CollectionsKt.emptyList();
        // ProductRepository resolves the converter named MAPPER_PRODUCT, declared further down in
        // this method.
        BeanDefinition beanDefinition15 = new BeanDefinition(type3, TypeRefs.of(ProductRepository.class), null, productMapperProvider, kind, types15);
        InstanceFactory instanceFactory15 = new InstanceFactory(beanDefinition15);
        $this$module.declare(instanceFactory15);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory15);
        }
        new KoinDefinition($this$module, instanceFactory15);

        // cityShopProvider
        CityShopProvider cityShopProvider = CityShopProvider.INSTANCE;
        Header type4 = Qualifiers.DEFAULT.create();
        List types16 = CollectionsKt.emptyList();
        // ShopRepository resolves two converters by name, MAPPER_SHOP and MAPPER_CITY.
        BeanDefinition beanDefinition16 = new BeanDefinition(type4, TypeRefs.of(ShopRepository.class), null, cityShopProvider, kind, types16);
        InstanceFactory instanceFactory16 = new InstanceFactory(beanDefinition16);
        $this$module.declare(instanceFactory16);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory16);
        }
        new KoinDefinition($this$module, instanceFactory16);

        // ShoppingCategoryProvider

        ShoppingCategoryProvider shoppingCategoryProvider = ShoppingCategoryProvider.INSTANCE;
        Header type5 = Qualifiers.DEFAULT.create();
        List types17 = CollectionsKt.emptyList();
        // ShoppingRepository resolves three converters by name: MAPPER_SHOPPING, MAPPER_CATEGORY
        // and MAPPER_EXIST_PRODUCT.
        BeanDefinition beanDefinition17 = new BeanDefinition(type5, TypeRefs.of(ShoppingRepository.class), null, shoppingCategoryProvider, kind, types17);
        InstanceFactory instanceFactory17 = new InstanceFactory(beanDefinition17);
        $this$module.declare(instanceFactory17);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory17);
        }
        new KoinDefinition($this$module, instanceFactory17);

        // CityProvider

        Header cityName = Headers.ofNameAscii("MAPPER_CITY");
        CityProvider cityProvider = CityProvider.INSTANCE;
        Header type6 = Qualifiers.DEFAULT.create();
        List types18 = CollectionsKt.emptyList();
        // The name goes in the third argument; the beans registered only once under their type
        // pass null there.
        BeanDefinition beanDefinition18 = new BeanDefinition(type6, TypeRefs.of(Converter.class), cityName, cityProvider, kind, types18);
        InstanceFactory instanceFactory18 = new InstanceFactory(beanDefinition18);
        $this$module.declare(instanceFactory18);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory18);
        }
        new KoinDefinition($this$module, instanceFactory18);

        // ShopProvider

        Header shopName = Headers.ofNameAscii("MAPPER_SHOP");
        ShopProvider shopProvider = ShopProvider.INSTANCE;
        Header type7 = Qualifiers.DEFAULT.create();
        List types19 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition19 = new BeanDefinition(type7, TypeRefs.of(Converter.class), shopName, shopProvider, kind, types19);
        InstanceFactory instanceFactory19 = new InstanceFactory(beanDefinition19);
        $this$module.declare(instanceFactory19);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory19);
        }
        new KoinDefinition($this$module, instanceFactory19);

        // ProductProvider

        Header productName = Headers.ofNameAscii("MAPPER_PRODUCT");
        ProductProvider productProvider = ProductProvider.INSTANCE;
        Header type8 = Qualifiers.DEFAULT.create();
        List types20 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition20 = new BeanDefinition(type8, TypeRefs.of(Converter.class), productName, productProvider, kind, types20);
        InstanceFactory instanceFactory20 = new InstanceFactory(beanDefinition20);
        $this$module.declare(instanceFactory20);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory20);
        }
        new KoinDefinition($this$module, instanceFactory20);

        // ShoppingProvider

        Header shoppingName = Headers.ofNameAscii("MAPPER_SHOPPING");
        ShoppingProvider shoppingProvider = ShoppingProvider.INSTANCE;
        Header type9 = Qualifiers.DEFAULT.create();
        List types21 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition21 = new BeanDefinition(type9, TypeRefs.of(Converter.class), shoppingName, shoppingProvider, kind, types21);
        InstanceFactory instanceFactory21 = new InstanceFactory(beanDefinition21);
        $this$module.declare(instanceFactory21);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory21);
        }
        new KoinDefinition($this$module, instanceFactory21);

        // CategoryProvider

        Header categoryName = Headers.ofNameAscii("MAPPER_CATEGORY");
        CategoryProvider categoryProvider = CategoryProvider.INSTANCE;
        Header type10 = Qualifiers.DEFAULT.create();
        List types22 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition22 = new BeanDefinition(type10, TypeRefs.of(Converter.class), categoryName, categoryProvider, kind, types22);
        InstanceFactory instanceFactory22 = new InstanceFactory(beanDefinition22);
        $this$module.declare(instanceFactory22);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory22);
        }
        new KoinDefinition($this$module, instanceFactory22);

        // ExistProductProvider

        Header existProductName = Headers.ofNameAscii("MAPPER_EXIST_PRODUCT");
        ExistProductProvider existProductProvider = ExistProductProvider.INSTANCE;
        Header type11 = Qualifiers.DEFAULT.create();
        List types23 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition23 = new BeanDefinition(type11, TypeRefs.of(Converter.class), existProductName, existProductProvider, kind, types23);
        InstanceFactory instanceFactory23 = new InstanceFactory(beanDefinition23);
        $this$module.declare(instanceFactory23);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory23);
        }
        new KoinDefinition($this$module, instanceFactory23);

        // ScannerEntityProvider

        Header scannerEntityName = Headers.ofNameAscii("MAPPER_SCANNER_ENTITY ");
        ScannerEntityProvider scannerEntityProvider = ScannerEntityProvider.INSTANCE;
        Header type12 = Qualifiers.DEFAULT.create();
        List types24 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition24 = new BeanDefinition(type12, TypeRefs.of(Converter.class), scannerEntityName, scannerEntityProvider, kind, types24);
        InstanceFactory instanceFactory24 = new InstanceFactory(beanDefinition24);
        $this$module.declare(instanceFactory24);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory24);
        }
        new KoinDefinition($this$module, instanceFactory24);

        // ScannerDisplayProvider

        Header scannerDisplayName = Headers.ofNameAscii("MAPPER_SCANNER_DISPLAY");
        ScannerDisplayProvider scannerDisplayProvider = ScannerDisplayProvider.INSTANCE;
        Header type13 = Qualifiers.DEFAULT.create();
        List types25 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition25 = new BeanDefinition(type13, TypeRefs.of(Converter.class), scannerDisplayName, scannerDisplayProvider, kind, types25);
        InstanceFactory instanceFactory25 = new InstanceFactory(beanDefinition25);
        $this$module.declare(instanceFactory25);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory25);
        }
        new KoinDefinition($this$module, instanceFactory25);

        // ServiceBundleProvider

        ServiceBundleProvider serviceBundleProvider = ServiceBundleProvider.INSTANCE;
        Header type14 = Qualifiers.DEFAULT.create();
        List types26 = CollectionsKt.emptyList();
        // ServiceBundle depends only on beans that this module does not declare.
        BeanDefinition beanDefinition26 = new BeanDefinition(type14, TypeRefs.of(ServiceBundle.class), null, serviceBundleProvider, kind, types26);
        InstanceFactory instanceFactory26 = new InstanceFactory(beanDefinition26);
        $this$module.declare(instanceFactory26);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory26);
        }
        new KoinDefinition($this$module, instanceFactory26);

        // PromoServiceProvider

        PromoServiceProvider promoServiceProvider = PromoServiceProvider.INSTANCE;
        Header type15 = Qualifiers.DEFAULT.create();
        List types27 = CollectionsKt.emptyList();
        // PromoServiceProvider builds a BannersRepository, and this bean is keyed by that type.
        BeanDefinition beanDefinition27 = new BeanDefinition(type15, TypeRefs.of(BannersRepository.class), null, promoServiceProvider, kind, types27);
        InstanceFactory instanceFactory27 = new InstanceFactory(beanDefinition27);
        $this$module.declare(instanceFactory27);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory27);
        }
        new KoinDefinition($this$module, instanceFactory27);

        // CatalogServiceProvider

        CatalogServiceProvider catalogServiceProvider = CatalogServiceProvider.INSTANCE;
        Header type16 = Qualifiers.DEFAULT.create();
        List types28 = CollectionsKt.emptyList();
        // CatalogServiceProvider builds a TermsRepository, and this bean is keyed by that type.
        BeanDefinition beanDefinition28 = new BeanDefinition(type16, TypeRefs.of(TermsRepository.class), null, catalogServiceProvider, kind, types28);
        InstanceFactory instanceFactory28 = new InstanceFactory(beanDefinition28);
        $this$module.declare(instanceFactory28);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory28);
        }
        new KoinDefinition($this$module, instanceFactory28);

        // ShopRepositoryProvider

        ShopRepositoryProvider shopRepository = ShopRepositoryProvider.INSTANCE;
        Header type17 = Qualifiers.DEFAULT.create();
        List types29 = CollectionsKt.emptyList();
        // UserShopRepository resolves ShopUseCase and UserShopStorage, both declared below.
        BeanDefinition beanDefinition29 = new BeanDefinition(type17, TypeRefs.of(UserShopRepository.class), null, shopRepository, kind, types29);
        InstanceFactory instanceFactory29 = new InstanceFactory(beanDefinition29);
        $this$module.declare(instanceFactory29);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory29);
        }
        new KoinDefinition($this$module, instanceFactory29);

        // ShopUseCaseProvider

        ShopUseCaseProvider shopUseCaseProvider = ShopUseCaseProvider.INSTANCE;
        Header type18 = Qualifiers.DEFAULT.create();
        List types30 = CollectionsKt.emptyList();
        // ShopUseCase also resolves UserShopStorage and the MAPPER_SHOP converter.
        BeanDefinition beanDefinition30 = new BeanDefinition(type18, TypeRefs.of(ShopUseCase.class), null, shopUseCaseProvider, kind, types30);
        InstanceFactory instanceFactory30 = new InstanceFactory(beanDefinition30);
        $this$module.declare(instanceFactory30);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory30);
        }
        new KoinDefinition($this$module, instanceFactory30);

        // ScannerUseCaseProvider

        ScannerUseCaseProvider scannerUseCaseProvider = ScannerUseCaseProvider.INSTANCE;
        Header type19 = Qualifiers.DEFAULT.create();
        List types31 = CollectionsKt.emptyList();
        // ScannerUseCaseProvider builds the ScannerRepository, and this bean is keyed by that
        // type.
        BeanDefinition beanDefinition31 = new BeanDefinition(type19, TypeRefs.of(ScannerRepository.class), null, scannerUseCaseProvider, kind, types31);
        InstanceFactory instanceFactory31 = new InstanceFactory(beanDefinition31);
        $this$module.declare(instanceFactory31);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory31);
        }
        new KoinDefinition($this$module, instanceFactory31);

        // GsonProvider
        GsonProvider gsonProvider = GsonProvider.INSTANCE;
        Header type20 = Qualifiers.DEFAULT.create();
        List types32 = CollectionsKt.emptyList();
        // There is a single Gson bean, and UserShopStorage resolves it by type.
        BeanDefinition beanDefinition32 = new BeanDefinition(type20, TypeRefs.of(Gson.class), null, gsonProvider, kind, types32);
        InstanceFactory instanceFactory32 = new InstanceFactory(beanDefinition32);
        $this$module.declare(instanceFactory32);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory32);
        }
        new KoinDefinition($this$module, instanceFactory32);

        // VoucherNominalProvider

        Header voucherNominalName = Headers.ofNameAscii("MAPPER_VOUCHER_NOMINAL");
        VoucherNominalProvider voucherNominalProvider = VoucherNominalProvider.INSTANCE;
        Header type21 = Qualifiers.DEFAULT.create();
        List types33 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition33 = new BeanDefinition(type21, TypeRefs.of(Converter.class), voucherNominalName, voucherNominalProvider, kind, types33);
        InstanceFactory instanceFactory33 = new InstanceFactory(beanDefinition33);
        $this$module.declare(instanceFactory33);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory33);
        }
        new KoinDefinition($this$module, instanceFactory33);

        // GenerateVoucherProvider

        Header generateVoucherName = Headers.ofNameAscii("MAPPER_GENERATE_VOUCHER");
        GenerateVoucherProvider generateVoucherProvider = GenerateVoucherProvider.INSTANCE;
        Header type22 = Qualifiers.DEFAULT.create();
        List types34 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition34 = new BeanDefinition(type22, TypeRefs.of(Converter.class), generateVoucherName, generateVoucherProvider, kind, types34);
        InstanceFactory instanceFactory34 = new InstanceFactory(beanDefinition34);
        $this$module.declare(instanceFactory34);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory34);
        }
        new KoinDefinition($this$module, instanceFactory34);

        // Voucher Mapper
        VoucherMapperProvider voucherMapperProvider = VoucherMapperProvider.INSTANCE;
        Header type23 = Qualifiers.DEFAULT.create();
        List types35 = CollectionsKt.emptyList();
        // VoucherMapperProvider builds RemoteLoyaltyRepository, which also resolves UserRepository
        // from the first block.
        BeanDefinition beanDefinition35 = new BeanDefinition(type23, TypeRefs.of(RemoteLoyaltyRepository.class), null, voucherMapperProvider, kind, types35);
        InstanceFactory instanceFactory35 = new InstanceFactory(beanDefinition35);
        $this$module.declare(instanceFactory35);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory35);
        }
       new KoinDefinition($this$module, instanceFactory35);

        // Voucher Repository
        VoucherRepositoryProvider voucherRepositoryProvider = VoucherRepositoryProvider.INSTANCE;
        Header type24 = Qualifiers.DEFAULT.create();
        List types36 = CollectionsKt.emptyList();
        // VoucherRepositoryProvider builds UserLoyaltySource from a ContentSource that this module
        // does not declare.
        BeanDefinition beanDefinition36 = new BeanDefinition(type24, TypeRefs.of(UserLoyaltySource.class), null, voucherRepositoryProvider, kind, types36);
        InstanceFactory instanceFactory36 = new InstanceFactory(beanDefinition36);
        $this$module.declare(instanceFactory36);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory36);
        }
        new KoinDefinition($this$module, instanceFactory36);

        // Voucher Display
        VoucherDisplayProvider voucherDisplayProvider = VoucherDisplayProvider.INSTANCE;
        Header type25 = Qualifiers.DEFAULT.create();
        List type37 = CollectionsKt.emptyList();
        // LoyaltyRepository depends on the two beans above and on the two vouchers converters
        // declared below.
        BeanDefinition beanDefinition37 = new BeanDefinition(type25, TypeRefs.of(LoyaltyRepository.class), null, voucherDisplayProvider, kind, type37);
        InstanceFactory instanceFactory37 = new InstanceFactory(beanDefinition37);
        $this$module.declare(instanceFactory37);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory37);
        }
        new KoinDefinition($this$module, instanceFactory37);

        Header vouchersName = Headers.ofNameAscii("MAPPER_VOUCHERS");
        VouchersProvider vouchersProvider = VouchersProvider.INSTANCE;
        Header type26 = Qualifiers.DEFAULT.create();
        List types38 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition38 = new BeanDefinition(type26, TypeRefs.of(Converter.class), vouchersName, vouchersProvider, kind, types38);
        InstanceFactory instanceFactory38 = new InstanceFactory(beanDefinition38);
        $this$module.declare(instanceFactory38);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory38);
        }
        new KoinDefinition($this$module, instanceFactory38);

        // VoucherToDisplay

        Header entityVouchersName = Headers.ofNameAscii("MAPPER_ENTITY_VOUCHERS_TO_DISPLAY");
        EntityVouchersProvider entityVouchersProvider = EntityVouchersProvider.INSTANCE;
        Header type27 = Qualifiers.DEFAULT.create();
        List types39 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition39 = new BeanDefinition(type27, TypeRefs.of(Converter.class), entityVouchersName, entityVouchersProvider, kind, types39);
        InstanceFactory instanceFactory39 = new InstanceFactory(beanDefinition39);
        $this$module.declare(instanceFactory39);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory39);
        }
        new KoinDefinition($this$module, instanceFactory39);

        // VoucherToEntity

        Header displayVouchersName = Headers.ofNameAscii("MAPPER_DISPLAY_VOUCHERS_TO_ENTITY");
        DisplayVouchersProvider displayVouchersProvider = DisplayVouchersProvider.INSTANCE;
        Header type28 = Qualifiers.DEFAULT.create();
        List types40 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition40 = new BeanDefinition(type28, TypeRefs.of(Converter.class), displayVouchersName, displayVouchersProvider, kind, types40);
        InstanceFactory instanceFactory40 = new InstanceFactory(beanDefinition40);
        $this$module.declare(instanceFactory40);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory40);
        }
        new KoinDefinition($this$module, instanceFactory40);

        ShopDataProvider shopDataProvider = ShopDataProvider.INSTANCE;
        Header type29 = Qualifiers.DEFAULT.create();
        List types41 = CollectionsKt.emptyList();
        // UserShopStorage is resolved by both ShopUseCase and UserShopRepository.
        BeanDefinition beanDefinition41 = new BeanDefinition(type29, TypeRefs.of(UserShopStorage.class), null, shopDataProvider, kind, types41);
        InstanceFactory instanceFactory41 = new InstanceFactory(beanDefinition41);
        $this$module.declare(instanceFactory41);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory41);
        }
        new KoinDefinition($this$module, instanceFactory41);

        SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
        Header type30 = Qualifiers.DEFAULT.create();
        List types42 = CollectionsKt.emptyList();
        // No bean in this module depends on SettingsAdapter.
        BeanDefinition beanDefinition42 = new BeanDefinition(type30, TypeRefs.of(SettingsAdapter.class), null, settingsProvider, kind, types42);
        InstanceFactory instanceFactory42 = new InstanceFactory(beanDefinition42);
        $this$module.declare(instanceFactory42);
        if ($this$module.isIndexed()) {
            $this$module.index(instanceFactory42);
        }
        new KoinDefinition($this$module, instanceFactory42);
    }

    @Override
    public Object invoke(Object o1) {
        // The argument must be a Module; anything else fails the cast.
        configure((Module) o1);
        // Unit marks that configuring produced no value.
        return Unit.INSTANCE;
    }
}
