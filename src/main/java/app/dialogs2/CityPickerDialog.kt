/*
 * Shows a non-cancelable dialog listing cities from the ShopPickerViewModel shared with
 * MainActivity, and hands a tapped city to citySelectListener through CityAdapter. The view model
 * comes from the activity's createViewModel when that returns one, otherwise from the activity's
 * ViewModelProvider, so the dialog reads the same city state as the activity. citiesWithSelection
 * is observed only between onStart and onStop. Each emission rebuilds the list's layout manager
 * and adapter, while an empty list makes the view model clear its shops instead. The close icon
 * notifies dismissListener before dismissing.
 */
package app.dialogs2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CityDialogBinding
import app.shop.ShopPickerViewModel
import app.ui.decor.DrawableDividerDecoration
import picker.CityAdapter
import ua.torreren.app.R
import ua.torreren.app.data.model.City
import ua.torreren.app.ui.main.MainActivity

/**
 * Both listeners are nullable; citySelectListener goes to the adapter unchanged, and a null
 * dismissListener just skips the callback on close.
 */
class CityPickerDialog(
private val activity: MainActivity,
private var citySelectListener: ((City) -> Unit)?,
private var dismissListener: (() -> Unit)?
) : Dialog(activity, R.style.TransparentDialogTheme) {

    private lateinit var binding: CityDialogBinding
    private lateinit var viewModel: ShopPickerViewModel
    private var cityAdapter: CityAdapter? = null
    /**
     * Held in a field so the same instance can be passed to removeObserver in onStop.
     */
    private val citiesObserver = Observer<List<City>> { onCitiesChanged(it) }

    private fun showCities(cities: List<City>) {
        if (cities.isNullOrEmpty()) viewModel.clearShops()
        else
            with(binding.citiesList) {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DrawableDividerDecoration(
                        ContextCompat.getDrawable(context, R.drawable.divider_white_smoke)
                    )
                )
                cityAdapter =
                    CityAdapter(cities as ArrayList<City>, citySelectListener)
                adapter = cityAdapter
            }
    }

    private fun bindClickListeners() {
        binding.closeIcon.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismissListener?.invoke()
        dismiss()
    }

    /**
     * The activity is the lifecycle owner, and the observer is removed when the dialog stops.
     */
    private fun observeCities() = viewModel.citiesWithSelection.observe(activity, citiesObserver)

    private fun onCitiesChanged(cities: List<City>) {
        showCities(cities)
    }

    private fun resizeDialog() {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val params: WindowManager.LayoutParams? = this.window?.attributes
        // Both sides come from the screen width, so on a 1080 px wide screen the window is 972 by
        // 972 px.
        params?.width = (displayMetrics.widthPixels * 0.9).toInt()
        params?.height = (displayMetrics.widthPixels * 0.9).toInt()
        this.window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_dialog_users_city)
        resizeDialog()
        binding = CityDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setBackgroundDrawableResource(R.drawable.background_dialog)
        }

        // When createViewModel returns null, the provider scoped to the activity returns the
        // activity's existing instance or creates one.
        viewModel =
            activity.createViewModel() ?: ViewModelProvider(activity).get(ShopPickerViewModel::class.java)

        bindClickListeners()

        // With cancel turned off, back presses and outside taps do not close the dialog, leaving
        // the close icon as its own way out.
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        observeCities()
    }

    override fun onStop() {
        viewModel.citiesWithSelection.removeObserver(citiesObserver)
        super.onStop()
    }
}
