/*
 * Shows a non-cancelable dialog listing shops from the ShopPickerViewModel shared with
 * MainActivity, with a progress bar following its loading state; a tapped shop goes to
 * storeSelectListener. onCreate binds the layout to the view model and sets the city placeholder.
 * onStart then starts observing and asks the view model to select the remembered city or, without
 * one, the passed shop. Shop updates are shown only when a city is selected or a shop was given,
 * and an empty list dismisses the dialog.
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
import app.databinding.UsersStoreDialogBinding
import app.shop.ShopPickerViewModel
import app.ui.LoadState
import app.ui.decor.DrawableDividerDecoration
import picker.StoresAdapter
import ua.torreren.app.R
import ua.torreren.app.data.local.db.entity.Shop
import ua.torreren.app.ui.main.MainActivity

class StorePickerDialog(
    private val activity: MainActivity,
    private val shop: Shop?,
    private var storeSelectListener: ((Shop) -> Unit)?,
    private var dismissListener: (() -> Unit)?,
    private var skipListener: (() -> Unit)?
) : Dialog(activity, R.style.TransparentDialogTheme) {

    private lateinit var binding: UsersStoreDialogBinding
    private lateinit var viewModel: ShopPickerViewModel

    /**
     * Null lists are dropped too, so showStores only ever receives a non-null list.
     */
    private val shopsObserver = Observer<List<Shop>?> {
        if (viewModel.selectedCity != null || shop != null) it?.let { onStoresChanged(it) }
    }

    /**
     * A null state leaves the progress bar unchanged; any state other than LOADING hides it with
     * GONE.
     */
    private val loadingObserver = Observer<LoadState?> {
        it?.let { binding.progressBar.visibility = if (it == LoadState.LOADING) View.VISIBLE else View.GONE }
    }

    private fun showStores(shops: List<Shop>) {
        if (shops.isNullOrEmpty()) dismiss()
        else
            with(binding.storesRecycler) {
                layoutManager = LinearLayoutManager(context)
                val storeAdapter =
                    StoresAdapter(shops as ArrayList<Shop>)
                adapter = storeAdapter
                addItemDecoration(
                    DrawableDividerDecoration(
                        ContextCompat.getDrawable(context, R.drawable.divider_white_smoke)
                    )
                )
                // The adapter gets the listener as is, so a null storeSelectListener is passed
                // through.
                storeAdapter.setOnShopClickListener(storeSelectListener)
            }
    }

    private fun onStoresChanged(shops: List<Shop>) {
        showStores(shops)
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener { onCloseClicked(it) }
        binding.emptyLayout.setOnClickListener { onSkipClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismissListener?.invoke()
        dismiss()
    }

    /**
     * Unlike close, skipping neither dismisses the dialog nor calls dismissListener.
     */
    private fun onSkipClicked(view: View) {
        skipListener?.invoke()
    }

    /**
     * Uses viewModel, which is assigned only in onCreate, so calling this earlier throws because
     * the lateinit property is not initialized.
     */
    fun observeData() {
        viewModel.shopsLiveData.observe(activity, shopsObserver)

        viewModel.loadingState.observe(activity, loadingObserver)
    }

    private fun resizeDialog() {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val params: WindowManager.LayoutParams? = this.window?.attributes
        // Only the width is set, to 90% of the screen width, e.g. 972 px on a 1080 px screen; the
        // height keeps the window's existing value.
        params?.width = (displayMetrics.widthPixels * 0.9).toInt()
        this.window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_dialog_users_store)
        resizeDialog()
        binding = UsersStoreDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setBackgroundDrawableResource(R.drawable.background_dialog)
        }

        viewModel =
            activity.createViewModel() ?: ViewModelProvider(activity).get(ShopPickerViewModel::class.java)

        // binds the view model as a layout variable
        binding.setVariable(17, viewModel)
        binding.executePendingBindings()

        viewModel.updateCityPlaceholder(context.resources.getString(R.string.choice_my_city))

        bindClickListeners()

        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()

        observeData()

        // selectedCity takes precedence; the shop argument is used only when no city is selected,
        // and with neither no selection is requested.
        viewModel.selectedCity?.run {
            viewModel.selectCity(this)
        } ?: run {
            shop?.run {
                viewModel.selectShop(this)
            }
        }
    }

    /**
     * The activity is the lifecycle owner, so without these removals the observers would keep
     * receiving updates after the dialog stops.
     */
    override fun onStop() {
        viewModel.shopsLiveData.removeObserver(shopsObserver)
        viewModel.loadingState.removeObserver(loadingObserver)
        super.onStop()
    }
}
