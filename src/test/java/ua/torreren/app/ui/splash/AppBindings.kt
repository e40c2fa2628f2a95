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
