/*
 * Turns Android layout resource ids and view tags into data binding objects. getDataBinder first
 * maps an R.layout id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the
 * root view's tag and builds the binding class whose tag string matches, so one layout can yield
 * different classes for its default and qualified folders, such as layout-sw600dp. getLayoutId
 * goes the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns BR ids back into property names through InnerBrLookup. All three
 * tables are static, filled once in static initializers and only read afterwards by this class.
 */
package ua.torreren.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.BannerDetailBinding;
import app.databinding.BannerItemBindingImpl;
import app.databinding.BarcodeScannerBinding;
import app.databinding.ProductScannerBindingImpl;
import app.databinding.BonusInfoBindingImpl;
import app.databinding.BoughtProductsBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.CardAltBinding;
import app.databinding.CardBinding;
import app.databinding.CartProductBindingImpl;
import app.databinding.CatalogItemBindingImpl;
import app.databinding.CatalogsBindingImpl;
import app.databinding.CongratulationsBindingImpl;
import app.databinding.ContactDialogBinding;
import app.databinding.DialogAcceptCancelBinding;
import app.databinding.DefaultErrorDialogBindingImpl;
import app.databinding.DialogCallBinding;
import app.databinding.DialogPhoneBinding;
import app.databinding.DiscountLayoutBindingImpl;
import app.databinding.FindCardHelpBindingImpl;
import app.databinding.FragmentAuthorizationBinding;
import app.databinding.GroceryListAddBinding;
import app.databinding.GroceryListBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.ItemProductBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoyaltyForbiddenItemBinding;
import app.databinding.LoyaltyTabsBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.PhoneAuthBindingImpl;
import app.databinding.ProductNameDialogBindingImpl;
import app.databinding.ProductCardBindingImpl;
import app.databinding.ProductDetailsBinding;
import app.databinding.PersonalProductBindingImpl;
import app.databinding.BoughtProductBindingImpl;
import app.databinding.ProductItemBindingImpl;
import app.databinding.ProductNotFoundBindingImpl;
import app.databinding.MenuGroupBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.FragmentShopBinding;
import app.databinding.RegistrationBindingSw600dpImpl;
import app.databinding.RegistrationBindingImpl;
import databinding.ShopBottomItemBinding;
import app.databinding.ItemShopInfoBindingImpl;
import app.databinding.ShopAddressInlineBinding;
import app.databinding.ShopAddressBinding;
import app.databinding.ShopListFragmentBinding;
import app.databinding.GroceryAddBinding;
import app.databinding.ShoppingCategoryItemBinding;
import app.databinding.SplashFragmentBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.TermsBindingImpl;
import app.databinding.ThreeActionBinding;
import app.databinding.UserShoppingBindingImpl;
import app.databinding.UsersCityDialogBinding;
import app.databinding.UserCityBindingImpl;
import app.databinding.CitySelectBinding;
import app.databinding.UsersShopBinding;
import app.databinding.ShopAddressBindingImpl;
import app.databinding.AddressShopItemBinding;
import app.databinding.VerificationBindingImpl;
import app.databinding.VerificationBindingSw600dpImpl;
import app.databinding.VoucherLoadingBindingImpl;
import app.databinding.VoucherNominalBinding;
import app.databinding.VoucherNominalBindingImpl;
import app.databinding.VouchersBinding;
import app.databinding.VouchersStatusBinding;
import app.databinding.VoucherNotchBinding;
import app.databinding.VoucherDetailBinding;

/**
 * Extends DataBinderMapper so the data binding framework can ask it for bindings. It keeps no
 * instance fields, so every instance answers every call the same way and any number of them may
 * exist.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 64 with no gaps, one per layout that has a binding here.
   * Zero is never assigned, and that matters because SparseIntArray.get returns 0 for a key it
   * lacks; getDataBinder reads that 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYAUTHORIZATION = 1;

  private static final int LAYOUT_ACTIVITYBANNERDETAILS = 2;

  private static final int LAYOUT_ACTIVITYBARCODEVOUCHER = 3;

  private static final int LAYOUT_ACTIVITYCARD = 4;

  private static final int LAYOUT_ACTIVITYFINDCARDHELP = 5;

  /**
   * The numbers follow the alphabetical order of the layout file names: activity_ first, then
   * dialog_, fragment_, item_ and layout_. A number carries no meaning beyond being a unique
   * positive switch label.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSCANNER = 7;

  /**
   * A new layout needs a unique positive number here, a put in INTERNAL_LAYOUT_ID_LOOKUP and a
   * case in the switch of getDataBinder. Without the put or without the case, getDataBinder
   * returns null for that layout instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_DIALOGVOUCHERNOMINAL = 9;

  private static final int LAYOUT_FRAGMENTAUTHCONGRATULATIONS = 10;

  private static final int LAYOUT_FRAGMENTAUTHPHONE = 11;

  /**
   * Registration and verification (12 and 13) each also have a layout-sw600dp variant, so their
   * switch cases test two tags rather than one.
   */
  private static final int LAYOUT_FRAGMENTAUTHREGISTRATION = 12;

  private static final int LAYOUT_FRAGMENTAUTHVERIFICATION = 13;

  private static final int LAYOUT_FRAGMENTAUTHORIZATION = 14;

  private static final int LAYOUT_FRAGMENTBOUGHT = 15;

  private static final int LAYOUT_FRAGMENTCATALOG = 16;

  private static final int LAYOUT_FRAGMENTDISCOUNT = 17;

  private static final int LAYOUT_FRAGMENTGROCERYLIST = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTLOYALTYFORBIDDEN = 20;

  /**
   * LAYOUT_FRAGMENTLOYALTYMAIN (21) and LAYOUT_ACTIVITYMAIN (6) stand for different layouts,
   * fragment_loyalty_main and activity_main. Which of the two a call reaches depends only on the
   * R.layout id it passes.
   */
  private static final int LAYOUT_FRAGMENTLOYALTYMAIN = 21;

  private static final int LAYOUT_FRAGMENTLOYALTYSTATUS = 22;

  private static final int LAYOUT_FRAGMENTLOYALTYVOUCHER = 23;

  private static final int LAYOUT_FRAGMENTPRODUCTSCANNER = 24;

  private static final int LAYOUT_FRAGMENTPROFILE = 25;

  private static final int LAYOUT_FRAGMENTPROFILESHOPPING = 26;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 27;

  private static final int LAYOUT_FRAGMENTTERMS = 28;

  private static final int LAYOUT_FRAGMENTUSERSHOPPING = 29;

  private static final int LAYOUT_ITEMNOMINALVOUCHER = 30;

  /**
   * Numbers 31 to 64 cover the layout_-prefixed files: the static banner, the bottom dialogs, the
   * dialogs and the list items.
   */
  private static final int LAYOUT_LAYOUTBANNERSTATIC = 31;

  private static final int LAYOUT_LAYOUTBOUGHTBOTTOMDIALOG = 32;

  private static final int LAYOUT_LAYOUTDIALOG = 33;

  private static final int LAYOUT_LAYOUTDIALOGCHANGE = 34;

  private static final int LAYOUT_LAYOUTDIALOGCHOOSESHOP = 35;

  private static final int LAYOUT_LAYOUTDIALOGDEFAULTERROR = 36;

  private static final int LAYOUT_LAYOUTDIALOGLOYALTYREGISTRATION = 37;

  private static final int LAYOUT_LAYOUTDIALOGPHONE = 38;

  private static final int LAYOUT_LAYOUTDIALOGPRODUCTDETAILS = 39;

  private static final int LAYOUT_LAYOUTDIALOGPRODUCTNAME = 40;

  private static final int LAYOUT_LAYOUTDIALOGPRODUCTNOTFOUND = 41;

  private static final int LAYOUT_LAYOUTDIALOGSCANNERLOADING = 42;

  private static final int LAYOUT_LAYOUTDIALOGUSERSCITY = 43;

  private static final int LAYOUT_LAYOUTDIALOGUSERSSTORE = 44;

  private static final int LAYOUT_LAYOUTGROCERYBOTTOMDIALOG = 45;

  private static final int LAYOUT_LAYOUTITEMCATALOG = 46;

  private static final int LAYOUT_LAYOUTITEMPRICETAG = 47;

  private static final int LAYOUT_LAYOUTITEMPRODUCTACTIVE = 48;

  private static final int LAYOUT_LAYOUTITEMPRODUCTBOUGHT = 49;

  private static final int LAYOUT_LAYOUTITEMPRODUCTCREATE = 50;

  private static final int LAYOUT_LAYOUTITEMPRODUCTEDITOR = 51;

  private static final int LAYOUT_LAYOUTITEMPRODUCTTITLE = 52;

  /**
   * LAYOUT_LAYOUTITEMSHOP (53) and LAYOUT_LAYOUTITEMSHOPBOTTOM (54) are the only layout_item_
   * entries that also have a layout-sw600dp variant.
   */
  private static final int LAYOUT_LAYOUTITEMSHOP = 53;

  private static final int LAYOUT_LAYOUTITEMSHOPBOTTOM = 54;

  private static final int LAYOUT_LAYOUTITEMSHOPINFO = 55;

  private static final int LAYOUT_LAYOUTITEMSHOPPINGCATEGORY = 56;

  private static final int LAYOUT_LAYOUTITEMSHOPPINGCATEGORYADD = 57;

  private static final int LAYOUT_LAYOUTITEMUSERSCITY = 58;

  private static final int LAYOUT_LAYOUTITEMUSERSCITYSELECTED = 59;

  private static final int LAYOUT_LAYOUTITEMUSERSSHOP = 60;

  private static final int LAYOUT_LAYOUTITEMUSERSSHOPSELECTED = 61;

  private static final int LAYOUT_LAYOUTITEMVOUCHERSCREATE = 62;

  private static final int LAYOUT_LAYOUTITEMVOUCHERSUNUSED = 63;

  /**
   * 64 is the highest local number, and it equals the number of puts in the static block below.
   */
  private static final int LAYOUT_LAYOUTITEMVOUCHERSUSED = 64;

  /**
   * Keyed by R.layout id and valued by the local numbers above. The 64 passed to the constructor
   * is only an initial capacity; a SparseIntArray grows if more keys are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each layout with a binding appears here exactly once. A second put for the same R.layout id
    // would overwrite the first value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization, LAYOUT_ACTIVITYAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_details, LAYOUT_ACTIVITYBANNERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_voucher, LAYOUT_ACTIVITYBARCODEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_card_help, LAYOUT_ACTIVITYFINDCARDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voucher_nominal, LAYOUT_DIALOGVOUCHERNOMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_congratulations, LAYOUT_FRAGMENTAUTHCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_phone, LAYOUT_FRAGMENTAUTHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_registration, LAYOUT_FRAGMENTAUTHREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_verification, LAYOUT_FRAGMENTAUTHVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorization, LAYOUT_FRAGMENTAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bought, LAYOUT_FRAGMENTBOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount, LAYOUT_FRAGMENTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grocery_list, LAYOUT_FRAGMENTGROCERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_forbidden, LAYOUT_FRAGMENTLOYALTYFORBIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_main, LAYOUT_FRAGMENTLOYALTYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_status, LAYOUT_FRAGMENTLOYALTYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_voucher, LAYOUT_FRAGMENTLOYALTYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_scanner, LAYOUT_FRAGMENTPRODUCTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_shopping, LAYOUT_FRAGMENTPROFILESHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_shopping, LAYOUT_FRAGMENTUSERSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nominal_voucher, LAYOUT_ITEMNOMINALVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_static, LAYOUT_LAYOUTBANNERSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bought_bottom_dialog, LAYOUT_LAYOUTBOUGHTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog, LAYOUT_LAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_change, LAYOUT_LAYOUTDIALOGCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_choose_shop, LAYOUT_LAYOUTDIALOGCHOOSESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_default_error, LAYOUT_LAYOUTDIALOGDEFAULTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_loyalty_registration, LAYOUT_LAYOUTDIALOGLOYALTYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_phone, LAYOUT_LAYOUTDIALOGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_product_details, LAYOUT_LAYOUTDIALOGPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_product_name, LAYOUT_LAYOUTDIALOGPRODUCTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_product_not_found, LAYOUT_LAYOUTDIALOGPRODUCTNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_scanner_loading, LAYOUT_LAYOUTDIALOGSCANNERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_users_city, LAYOUT_LAYOUTDIALOGUSERSCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_users_store, LAYOUT_LAYOUTDIALOGUSERSSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grocery_bottom_dialog, LAYOUT_LAYOUTGROCERYBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_catalog, LAYOUT_LAYOUTITEMCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_price_tag, LAYOUT_LAYOUTITEMPRICETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_product_active, LAYOUT_LAYOUTITEMPRODUCTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_product_bought, LAYOUT_LAYOUTITEMPRODUCTBOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_product_create, LAYOUT_LAYOUTITEMPRODUCTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_product_editor, LAYOUT_LAYOUTITEMPRODUCTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_product_title, LAYOUT_LAYOUTITEMPRODUCTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_shop, LAYOUT_LAYOUTITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_shop_bottom, LAYOUT_LAYOUTITEMSHOPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_shop_info, LAYOUT_LAYOUTITEMSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_shopping_category, LAYOUT_LAYOUTITEMSHOPPINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_shopping_category_add, LAYOUT_LAYOUTITEMSHOPPINGCATEGORYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_users_city, LAYOUT_LAYOUTITEMUSERSCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_users_city_selected, LAYOUT_LAYOUTITEMUSERSCITYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_users_shop, LAYOUT_LAYOUTITEMUSERSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_users_shop_selected, LAYOUT_LAYOUTITEMUSERSSHOPSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_vouchers_create, LAYOUT_LAYOUTITEMVOUCHERSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_vouchers_unused, LAYOUT_LAYOUTITEMVOUCHERSUNUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_vouchers_used, LAYOUT_LAYOUTITEMVOUCHERSUSED);
  }

  /**
   * Builds the binding for a layout inflated into a single root view. An unknown R.layout id
   * returns null without the view being read. For a known id the view's tag must be set and must
   * equal one of the tag strings listed for that layout, or an exception is thrown. The component
   * and view go unchanged into the chosen binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_card yields 4 (LAYOUT_ACTIVITYCARD), while an id never put in the
    // static block yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local numbers. Ids from other modules therefore go straight to the
    // final return null, and the view's tag is never read for them.
    if(localizedLayoutId > 0) {
      // The tag names the folder and file of the inflated variant, such as
      // "layout/activity_card_0" or "layout-sw600dp/activity_card_0". Two variants share one
      // R.layout id, so the tag is what tells them apart.
      final Object tag = view.getTag();
      // A missing tag fails here for every known layout, before any case is tried. It raises a
      // RuntimeException, unlike the IllegalArgumentException used for a tag that is present but
      // matches nothing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      // Because the table holds only the numbers 1 to 64, the switch never ends normally.
      switch(localizedLayoutId) {
        // The tag comparison is exact, including the folder and the trailing _0. Calling equals on
        // the literal means a tag of any other type simply fails to match.
        case  LAYOUT_ACTIVITYAUTHORIZATION: {
          if ("layout/activity_authorization_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          // Reaching this throw means the R.layout id and the tag disagree. An example is the
          // activity_authorization id passed with a view tagged "layout/fragment_home_0"; the
          // message quotes the tag it received.
          throw new IllegalArgumentException("The tag for activity_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANNERDETAILS: {
          if ("layout/activity_banner_details_0".equals(tag)) {
            return new BannerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODEVOUCHER: {
          if ("layout/activity_barcode_voucher_0".equals(tag)) {
            return new VoucherLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_voucher is invalid. Received: " + tag);
        }
        // activity_card has two variants. The default folder yields CardBinding and the
        // layout-sw600dp folder yields CardAltBinding. Both tags map back to the same R.layout id
        // in getLayoutId, so only the tag picks the class, and a caller that needs the specific
        // class has to check the returned object.
        case  LAYOUT_ACTIVITYCARD: {
          if ("layout/activity_card_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          if ("layout-sw600dp/activity_card_0".equals(tag)) {
            return new CardAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDCARDHELP: {
          if ("layout/activity_find_card_help_0".equals(tag)) {
            return new FindCardHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_card_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new BarcodeScannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        // For activity_splash the layout-w320dp-h480dp tag is tested first. Each test is an exact
        // string match, so the order of the two tests does not change the result:
        // "layout/activity_splash_0" gives SplashFragmentBinding and the qualified tag gives
        // SplashScreenBinding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout-w320dp-h480dp/activity_splash_0".equals(tag)) {
            return new SplashScreenBinding(component, view);
          }
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // dialog_voucher_nominal (9) is the only dialog_ layout. Like most cases it accepts one
        // tag, from the default layout folder, and rejects every other tag.
        case  LAYOUT_DIALOGVOUCHERNOMINAL: {
          if ("layout/dialog_voucher_nominal_0".equals(tag)) {
            return new VoucherNominalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voucher_nominal is invalid. Received: " + tag);
        }
        // Cases 10 to 14 cover the auth fragments and fragment_authorization. Of these, only
        // registration and verification accept a second tag.
        case  LAYOUT_FRAGMENTAUTHCONGRATULATIONS: {
          if ("layout/fragment_auth_congratulations_0".equals(tag)) {
            return new CongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHPHONE: {
          if ("layout/fragment_auth_phone_0".equals(tag)) {
            return new PhoneAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_phone is invalid. Received: " + tag);
        }
        // A view tagged "layout-sw600dp/fragment_auth_registration_0" gets
        // RegistrationBindingSw600dpImpl; the default tag gets RegistrationBindingImpl.
        case  LAYOUT_FRAGMENTAUTHREGISTRATION: {
          if ("layout/fragment_auth_registration_0".equals(tag)) {
            return new RegistrationBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_auth_registration_0".equals(tag)) {
            return new RegistrationBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_registration is invalid. Received: " + tag);
        }
        // Verification follows the same two-folder rule as registration, with
        // VerificationBindingSw600dpImpl for the layout-sw600dp tag.
        case  LAYOUT_FRAGMENTAUTHVERIFICATION: {
          if ("layout/fragment_auth_verification_0".equals(tag)) {
            return new VerificationBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_auth_verification_0".equals(tag)) {
            return new VerificationBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORIZATION: {
          if ("layout/fragment_authorization_0".equals(tag)) {
            return new FragmentAuthorizationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOUGHT: {
          if ("layout/fragment_bought_0".equals(tag)) {
            return new BoughtProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bought is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOG: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new CatalogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNT: {
          if ("layout/fragment_discount_0".equals(tag)) {
            return new DiscountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROCERYLIST: {
          if ("layout/fragment_grocery_list_0".equals(tag)) {
            return new GroceryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grocery_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Cases 20 to 23 cover the four fragment_loyalty_ layouts, each with a single
        // default-folder tag.
        case  LAYOUT_FRAGMENTLOYALTYFORBIDDEN: {
          if ("layout/fragment_loyalty_forbidden_0".equals(tag)) {
            return new LoyaltyForbiddenItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_forbidden is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYMAIN: {
          if ("layout/fragment_loyalty_main_0".equals(tag)) {
            return new LoyaltyTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYSTATUS: {
          if ("layout/fragment_loyalty_status_0".equals(tag)) {
            return new BonusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYVOUCHER: {
          if ("layout/fragment_loyalty_voucher_0".equals(tag)) {
            return new VouchersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSCANNER: {
          if ("layout/fragment_product_scanner_0".equals(tag)) {
            return new ProductScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESHOPPING: {
          if ("layout/fragment_profile_shopping_0".equals(tag)) {
            return new FragmentShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLIST: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new ShopListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new TermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSHOPPING: {
          if ("layout/fragment_user_shopping_0".equals(tag)) {
            return new UserShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_shopping is invalid. Received: " + tag);
        }
        // Case 30 returns VoucherNominalBinding, while case 9 for dialog_voucher_nominal returns
        // VoucherNominalBindingImpl. The two layouts give different classes, so code that binds
        // one cannot treat the result as the other.
        case  LAYOUT_ITEMNOMINALVOUCHER: {
          if ("layout/item_nominal_voucher_0".equals(tag)) {
            return new VoucherNominalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nominal_voucher is invalid. Received: " + tag);
        }
        // From here on, each case serves one layout_-prefixed file. All of them except
        // layout_item_shop and layout_item_shop_bottom accept only a default-folder tag.
        case  LAYOUT_LAYOUTBANNERSTATIC: {
          if ("layout/layout_banner_static_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_static is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOUGHTBOTTOMDIALOG: {
          if ("layout/layout_bought_bottom_dialog_0".equals(tag)) {
            return new ButtonRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bought_bottom_dialog is invalid. Received: " + tag);
        }
        // Case 33 matches only its own tag. A tag for a longer name, such as
        // "layout/layout_dialog_change_0", fails this equals and throws, because the comparison is
        // exact and not by prefix.
        case  LAYOUT_LAYOUTDIALOG: {
          if ("layout/layout_dialog_0".equals(tag)) {
            return new DialogAcceptCancelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGCHANGE: {
          if ("layout/layout_dialog_change_0".equals(tag)) {
            return new ContactDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_change is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGCHOOSESHOP: {
          if ("layout/layout_dialog_choose_shop_0".equals(tag)) {
            return new ProductCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_choose_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGDEFAULTERROR: {
          if ("layout/layout_dialog_default_error_0".equals(tag)) {
            return new DefaultErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_default_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGLOYALTYREGISTRATION: {
          if ("layout/layout_dialog_loyalty_registration_0".equals(tag)) {
            return new DialogCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_loyalty_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPHONE: {
          if ("layout/layout_dialog_phone_0".equals(tag)) {
            return new DialogPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPRODUCTDETAILS: {
          if ("layout/layout_dialog_product_details_0".equals(tag)) {
            return new ItemProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPRODUCTNAME: {
          if ("layout/layout_dialog_product_name_0".equals(tag)) {
            return new ProductNameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_product_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPRODUCTNOTFOUND: {
          if ("layout/layout_dialog_product_not_found_0".equals(tag)) {
            return new ProductNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_product_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGSCANNERLOADING: {
          if ("layout/layout_dialog_scanner_loading_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_scanner_loading is invalid. Received: " + tag);
        }
        // Cases 43 and 44 serve the city and store dialogs. Their list rows are cases 58 to 61
        // further down, each row with its own binding class.
        case  LAYOUT_LAYOUTDIALOGUSERSCITY: {
          if ("layout/layout_dialog_users_city_0".equals(tag)) {
            return new UsersCityDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_users_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGUSERSSTORE: {
          if ("layout/layout_dialog_users_store_0".equals(tag)) {
            return new UsersShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_users_store is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROCERYBOTTOMDIALOG: {
          if ("layout/layout_grocery_bottom_dialog_0".equals(tag)) {
            return new ThreeActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_grocery_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCATALOG: {
          if ("layout/layout_item_catalog_0".equals(tag)) {
            return new CatalogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPRICETAG: {
          if ("layout/layout_item_price_tag_0".equals(tag)) {
            return new ProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_price_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPRODUCTACTIVE: {
          if ("layout/layout_item_product_active_0".equals(tag)) {
            return new CartProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_product_active is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPRODUCTBOUGHT: {
          if ("layout/layout_item_product_bought_0".equals(tag)) {
            return new BoughtProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_product_bought is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPRODUCTCREATE: {
          if ("layout/layout_item_product_create_0".equals(tag)) {
            return new GroceryListAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_product_create is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPRODUCTEDITOR: {
          if ("layout/layout_item_product_editor_0".equals(tag)) {
            return new PersonalProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_product_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPRODUCTTITLE: {
          if ("layout/layout_item_product_title_0".equals(tag)) {
            return new MenuGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_product_title is invalid. Received: " + tag);
        }
        // For layout_item_shop the layout-sw600dp tag yields ShopAddressInlineBinding instead of
        // ShopAddressBinding.
        case  LAYOUT_LAYOUTITEMSHOP: {
          if ("layout/layout_item_shop_0".equals(tag)) {
            return new ShopAddressBinding(component, view);
          }
          if ("layout-sw600dp/layout_item_shop_0".equals(tag)) {
            return new ShopAddressInlineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_shop is invalid. Received: " + tag);
        }
        // Both tags of layout_item_shop_bottom produce the same class, ShopBottomItemBinding. Here
        // the tag only decides between returning a binding and throwing.
        case  LAYOUT_LAYOUTITEMSHOPBOTTOM: {
          if ("layout/layout_item_shop_bottom_0".equals(tag)) {
            return new ShopBottomItemBinding(component, view);
          }
          if ("layout-sw600dp/layout_item_shop_bottom_0".equals(tag)) {
            return new ShopBottomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_shop_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSHOPINFO: {
          if ("layout/layout_item_shop_info_0".equals(tag)) {
            return new ItemShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSHOPPINGCATEGORY: {
          if ("layout/layout_item_shopping_category_0".equals(tag)) {
            return new ShoppingCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_shopping_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSHOPPINGCATEGORYADD: {
          if ("layout/layout_item_shopping_category_add_0".equals(tag)) {
            return new GroceryAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_shopping_category_add is invalid. Received: " + tag);
        }
        // The plain and selected city rows are separate layouts with separate numbers (58 and 59).
        // Each yields its own class: UserCityBindingImpl or CitySelectBinding.
        case  LAYOUT_LAYOUTITEMUSERSCITY: {
          if ("layout/layout_item_users_city_0".equals(tag)) {
            return new UserCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_users_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMUSERSCITYSELECTED: {
          if ("layout/layout_item_users_city_selected_0".equals(tag)) {
            return new CitySelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_users_city_selected is invalid. Received: " + tag);
        }
        // ShopAddressBindingImpl, returned for case 60, is a different class from the
        // ShopAddressBinding returned for layout_item_shop in case 53.
        case  LAYOUT_LAYOUTITEMUSERSSHOP: {
          if ("layout/layout_item_users_shop_0".equals(tag)) {
            return new ShopAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_users_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMUSERSSHOPSELECTED: {
          if ("layout/layout_item_users_shop_selected_0".equals(tag)) {
            return new AddressShopItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_users_shop_selected is invalid. Received: " + tag);
        }
        // Cases 62 to 64 are the voucher rows, one layout each for create, unused and used.
        case  LAYOUT_LAYOUTITEMVOUCHERSCREATE: {
          if ("layout/layout_item_vouchers_create_0".equals(tag)) {
            return new VouchersStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_vouchers_create is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMVOUCHERSUNUSED: {
          if ("layout/layout_item_vouchers_unused_0".equals(tag)) {
            return new VoucherNotchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_vouchers_unused is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMVOUCHERSUSED: {
          if ("layout/layout_item_vouchers_used_0".equals(tag)) {
            return new VoucherDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_vouchers_used is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above returns or throws. Null tells the caller that this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload for a layout inflated into more than one root view. It returns null for a null or
   * empty array and reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before reading views[0] keeps an empty array from raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method, through the same table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same missing-tag rule as in the single-view method, applied to the first view.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the property name stored for a BR id; for example, BR.viewModel gives "viewModel". An
   * id that was never put in InnerBrLookup returns null, because SparseArray.get yields null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class, so under the JVM's class initialization rules its table is built when
   * convertBrIdToString first touches it and not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 equals the 18 names put below. Each value is written exactly as its BR
     * field name, so a new bindable property needs one more put here.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(18);

    static {
      // SparseArray keeps its keys sorted by id, so the order of these puts has no effect on
      // lookups.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.banner, "banner");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.category, "category");
      sKeys.put(BR.label, "label");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.catalogHandler, "catalogHandler");
      sKeys.put(BR.hasVouchers, "hasVouchers");
      sKeys.put(BR.open, "open");
      sKeys.put(BR.voucherItem, "voucherItem");
      sKeys.put(BR.actions, "actions");
      sKeys.put(BR.voucher, "voucher");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.product, "product");
      sKeys.put(BR.shop, "shop");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the tag check in getDataBinder. A
   * null tag returns 0 before the map is touched, and an unknown tag also gives 0 instead of
   * throwing. Example: "layout-sw600dp/layout_item_shop_0" and "layout/layout_item_shop_0" both
   * give R.layout.layout_item_shop.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns a boxed Integer that is null when the tag is absent. The ternary avoids unboxing
    // that null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new mapper from
   * androidx.databinding.library.baseAdapters. Nothing is cached, so every call creates both the
   * list and the mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-id table, initialized on first use by getLayoutId in the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds 72 tags for 64 layouts, because seven layouts have two or three tags each, one
     * per qualified folder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Keys are whole tag strings, so a lookup matches only the exact folder, file name and _0
      // suffix. Values are R.layout ids, which INTERNAL_LAYOUT_ID_LOOKUP then turns into local
      // numbers.
      sKeys.put("layout/activity_authorization_0", ua.torreren.app.R.layout.activity_authorization);
      sKeys.put("layout/activity_banner_details_0", ua.torreren.app.R.layout.activity_banner_details);
      sKeys.put("layout/activity_barcode_voucher_0", ua.torreren.app.R.layout.activity_barcode_voucher);
      sKeys.put("layout/activity_card_0", ua.torreren.app.R.layout.activity_card);
      sKeys.put("layout-sw600dp/activity_card_0", ua.torreren.app.R.layout.activity_card);
      sKeys.put("layout/activity_find_card_help_0", ua.torreren.app.R.layout.activity_find_card_help);
      sKeys.put("layout/activity_main_0", ua.torreren.app.R.layout.activity_main);
      sKeys.put("layout/activity_scanner_0", ua.torreren.app.R.layout.activity_scanner);
      sKeys.put("layout-w320dp-h480dp/activity_splash_0", ua.torreren.app.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_0", ua.torreren.app.R.layout.activity_splash);
      sKeys.put("layout/dialog_voucher_nominal_0", ua.torreren.app.R.layout.dialog_voucher_nominal);
      sKeys.put("layout/fragment_auth_congratulations_0", ua.torreren.app.R.layout.fragment_auth_congratulations);
      sKeys.put("layout/fragment_auth_phone_0", ua.torreren.app.R.layout.fragment_auth_phone);
      sKeys.put("layout/fragment_auth_registration_0", ua.torreren.app.R.layout.fragment_auth_registration);
      sKeys.put("layout-sw600dp/fragment_auth_registration_0", ua.torreren.app.R.layout.fragment_auth_registration);
      sKeys.put("layout/fragment_auth_verification_0", ua.torreren.app.R.layout.fragment_auth_verification);
      sKeys.put("layout-sw600dp/fragment_auth_verification_0", ua.torreren.app.R.layout.fragment_auth_verification);
      sKeys.put("layout/fragment_authorization_0", ua.torreren.app.R.layout.fragment_authorization);
      sKeys.put("layout/fragment_bought_0", ua.torreren.app.R.layout.fragment_bought);
      sKeys.put("layout/fragment_catalog_0", ua.torreren.app.R.layout.fragment_catalog);
      sKeys.put("layout/fragment_discount_0", ua.torreren.app.R.layout.fragment_discount);
      sKeys.put("layout/fragment_grocery_list_0", ua.torreren.app.R.layout.fragment_grocery_list);
      sKeys.put("layout/fragment_home_0", ua.torreren.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_loyalty_forbidden_0", ua.torreren.app.R.layout.fragment_loyalty_forbidden);
      sKeys.put("layout/fragment_loyalty_main_0", ua.torreren.app.R.layout.fragment_loyalty_main);
      sKeys.put("layout/fragment_loyalty_status_0", ua.torreren.app.R.layout.fragment_loyalty_status);
      sKeys.put("layout/fragment_loyalty_voucher_0", ua.torreren.app.R.layout.fragment_loyalty_voucher);
      sKeys.put("layout/fragment_product_scanner_0", ua.torreren.app.R.layout.fragment_product_scanner);
      sKeys.put("layout-sw600dp/fragment_profile_0", ua.torreren.app.R.layout.fragment_profile);
      sKeys.put("layout-v23/fragment_profile_0", ua.torreren.app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_0", ua.torreren.app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_shopping_0", ua.torreren.app.R.layout.fragment_profile_shopping);
      sKeys.put("layout/fragment_shop_list_0", ua.torreren.app.R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_terms_0", ua.torreren.app.R.layout.fragment_terms);
      sKeys.put("layout/fragment_user_shopping_0", ua.torreren.app.R.layout.fragment_user_shopping);
      sKeys.put("layout/item_nominal_voucher_0", ua.torreren.app.R.layout.item_nominal_voucher);
      sKeys.put("layout/layout_banner_static_0", ua.torreren.app.R.layout.layout_banner_static);
      sKeys.put("layout/layout_bought_bottom_dialog_0", ua.torreren.app.R.layout.layout_bought_bottom_dialog);
      sKeys.put("layout/layout_dialog_0", ua.torreren.app.R.layout.layout_dialog);
      sKeys.put("layout/layout_dialog_change_0", ua.torreren.app.R.layout.layout_dialog_change);
      sKeys.put("layout/layout_dialog_choose_shop_0", ua.torreren.app.R.layout.layout_dialog_choose_shop);
      sKeys.put("layout/layout_dialog_default_error_0", ua.torreren.app.R.layout.layout_dialog_default_error);
      sKeys.put("layout/layout_dialog_loyalty_registration_0", ua.torreren.app.R.layout.layout_dialog_loyalty_registration);
      sKeys.put("layout/layout_dialog_phone_0", ua.torreren.app.R.layout.layout_dialog_phone);
      sKeys.put("layout/layout_dialog_product_details_0", ua.torreren.app.R.layout.layout_dialog_product_details);
      sKeys.put("layout/layout_dialog_product_name_0", ua.torreren.app.R.layout.layout_dialog_product_name);
      sKeys.put("layout/layout_dialog_product_not_found_0", ua.torreren.app.R.layout.layout_dialog_product_not_found);
      sKeys.put("layout/layout_dialog_scanner_loading_0", ua.torreren.app.R.layout.layout_dialog_scanner_loading);
      sKeys.put("layout/layout_dialog_users_city_0", ua.torreren.app.R.layout.layout_dialog_users_city);
      sKeys.put("layout/layout_dialog_users_store_0", ua.torreren.app.R.layout.layout_dialog_users_store);
      sKeys.put("layout/layout_grocery_bottom_dialog_0", ua.torreren.app.R.layout.layout_grocery_bottom_dialog);
      sKeys.put("layout/layout_item_catalog_0", ua.torreren.app.R.layout.layout_item_catalog);
      sKeys.put("layout/layout_item_price_tag_0", ua.torreren.app.R.layout.layout_item_price_tag);
      sKeys.put("layout/layout_item_product_active_0", ua.torreren.app.R.layout.layout_item_product_active);
      sKeys.put("layout/layout_item_product_bought_0", ua.torreren.app.R.layout.layout_item_product_bought);
      sKeys.put("layout/layout_item_product_create_0", ua.torreren.app.R.layout.layout_item_product_create);
      sKeys.put("layout/layout_item_product_editor_0", ua.torreren.app.R.layout.layout_item_product_editor);
      sKeys.put("layout/layout_item_product_title_0", ua.torreren.app.R.layout.layout_item_product_title);
      sKeys.put("layout/layout_item_shop_0", ua.torreren.app.R.layout.layout_item_shop);
      sKeys.put("layout-sw600dp/layout_item_shop_0", ua.torreren.app.R.layout.layout_item_shop);
      sKeys.put("layout/layout_item_shop_bottom_0", ua.torreren.app.R.layout.layout_item_shop_bottom);
      sKeys.put("layout-sw600dp/layout_item_shop_bottom_0", ua.torreren.app.R.layout.layout_item_shop_bottom);
      sKeys.put("layout/layout_item_shop_info_0", ua.torreren.app.R.layout.layout_item_shop_info);
      sKeys.put("layout/layout_item_shopping_category_0", ua.torreren.app.R.layout.layout_item_shopping_category);
      sKeys.put("layout/layout_item_shopping_category_add_0", ua.torreren.app.R.layout.layout_item_shopping_category_add);
      sKeys.put("layout/layout_item_users_city_0", ua.torreren.app.R.layout.layout_item_users_city);
      sKeys.put("layout/layout_item_users_city_selected_0", ua.torreren.app.R.layout.layout_item_users_city_selected);
      sKeys.put("layout/layout_item_users_shop_0", ua.torreren.app.R.layout.layout_item_users_shop);
      sKeys.put("layout/layout_item_users_shop_selected_0", ua.torreren.app.R.layout.layout_item_users_shop_selected);
      sKeys.put("layout/layout_item_vouchers_create_0", ua.torreren.app.R.layout.layout_item_vouchers_create);
      sKeys.put("layout/layout_item_vouchers_unused_0", ua.torreren.app.R.layout.layout_item_vouchers_unused);
      sKeys.put("layout/layout_item_vouchers_used_0", ua.torreren.app.R.layout.layout_item_vouchers_used);
    }
  }
}
