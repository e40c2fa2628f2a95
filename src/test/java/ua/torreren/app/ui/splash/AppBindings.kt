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
            else -> null
        }

    override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?) = 0

    override fun convertBrIdToString(id: Int): String? = null

    fun install() = DataBindingUtil::class.java.getDeclaredField("sMapper").run {
        isAccessible = true
        (get(null) as MergedDataBinderMapper).addMapper(AppBindings)
    }
}
