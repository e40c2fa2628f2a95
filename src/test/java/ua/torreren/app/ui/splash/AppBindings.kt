package ua.torreren.app.ui.splash

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.databinding.BarcodeScannerBinding
import app.databinding.LoadingBinding
import app.databinding.SplashFragmentBinding
import app.databinding.TermsBindingImpl

/** Until the app's own mapper is in the build: the binding classes of the layouts these screens set. */
object AppBindings : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (view.tag) {
            "layout/activity_splash_0" -> SplashFragmentBinding(component, view)
            "layout/activity_authorization_0" -> LoadingBinding(component, view)
            "layout/fragment_terms_0" -> TermsBindingImpl(component, view)
            "layout/activity_scanner_0" -> BarcodeScannerBinding(component, view)
            "layout/fragment_authorization_0" -> app.databinding.FragmentAuthorizationBinding(component, view)
            "layout/fragment_auth_phone_0" -> app.databinding.PhoneAuthBindingImpl(component, view)
            "layout/fragment_auth_registration_0" -> make(app.databinding.RegistrationFragmentBinding::class.java, component, view)
            "layout/fragment_auth_verification_0" -> make(app.databinding.VerificationBinding2::class.java, component, view)
            "layout/fragment_auth_congratulations_0" -> app.databinding.CongratulationsBinding2(component, view)
            "layout/layout_dialog_phone_0" -> app.databinding.DialogPhoneBinding(component, view)
            "layout/layout_dialog_0" -> app.databinding.DialogAcceptCancelBinding(component, view)
            "layout/activity_find_card_help_0" -> app.databinding.FindCardHelpBindingImpl(component, view)
            else -> null
        }

    // constructors that declare a non-null component, though the inflater passes null
    private fun make(type: Class<out ViewDataBinding>, component: DataBindingComponent?, view: View) =
        type.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, view)

    override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?) = 0

    override fun convertBrIdToString(id: Int): String? = null

    fun install() = DataBindingUtil::class.java.getDeclaredField("sMapper").run {
        isAccessible = true
        (get(null) as MergedDataBinderMapper).addMapper(AppBindings)
    }
}

/** Screens C2 (scanner, price tags, grocery and bought lists, shopping host): their layouts' binding classes. */
object ListBindings : DataBinderMapper() {
    private val classes = mapOf(
        "layout/fragment_product_scanner_0" to app.databinding.BarcodeScannerBinding3::class.java,
        "layout/layout_item_price_tag_0" to app.databinding.ProductDetailsBinding::class.java,
        "layout/layout_dialog_product_details_0" to app.databinding.ItemProductBinding::class.java,
        "layout/layout_dialog_product_name_0" to app.databinding.PhoneDialogBinding2::class.java,
        "layout/fragment_user_shopping_0" to app.databinding.UserShoppingBindingImpl::class.java,
        "layout/fragment_grocery_list_0" to app.databinding.GroceryListBinding::class.java,
        "layout/fragment_bought_0" to app.databinding.BoughtProductsBinding::class.java,
        "layout/layout_item_product_title_0" to app.databinding.MenuGroupBinding::class.java,
        "layout/layout_item_product_active_0" to app.databinding.CartProductBindingImpl::class.java,
        "layout/layout_item_product_bought_0" to app.databinding.ProductItemBinding3::class.java,
        "layout/layout_item_product_editor_0" to app.databinding.PersonalProductBinding2::class.java,
        "layout/layout_item_product_create_0" to app.databinding.GroceryListAddBinding::class.java,
        "layout/layout_grocery_bottom_dialog_0" to app.databinding.ThreeActionBinding::class.java,
        "layout/layout_bought_bottom_dialog_0" to app.databinding.ButtonRowBinding::class.java,
        "layout/layout_dialog_0" to app.databinding.DialogAcceptCancelBinding::class.java,
        "layout/layout_dialog_default_error_0" to app.databinding.DialogBinding2::class.java,
        "layout/layout_dialog_product_not_found_0" to app.databinding.ProductNotFoundBindingImpl::class.java,
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        classes[view.tag]?.getConstructor(DataBindingComponent::class.java, View::class.java)?.newInstance(component, view)

    override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /** DataBindingUtil.bind asks for the layout of a root's tag first. */
    override fun getLayoutId(tag: String?) = if (tag in classes) org.robolectric.RuntimeEnvironment.getApplication().run {
        resources.getIdentifier(tag!!.substringAfter('/').removeSuffix("_0"), "layout", packageName)
    } else 0

    override fun convertBrIdToString(id: Int): String? = null

    fun install() = DataBindingUtil::class.java.getDeclaredField("sMapper").run {
        isAccessible = true
        (get(null) as MergedDataBinderMapper).addMapper(ListBindings)
    }
}
