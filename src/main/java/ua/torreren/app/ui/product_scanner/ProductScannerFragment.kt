/*
 * Runs a continuous camera barcode scanner and passes each decoded text to the view model, then
 * reacts to the view model's LiveData streams of scan results, dialog events, product lists and
 * server messages. Most results open a modal dialog held in the single `dialog` slot, which
 * replaces any earlier one. Each dialog's show listener marks the view model busy, and its cancel
 * and dismiss listeners clear the last barcode and mark it idle. The camera permission is
 * requested when the view is created and the answer is handled in onRequestPermissionsResult.
 * Torch state lives in the torch button's selected flag, which onPause resets.
 */
package ua.torreren.app.ui.product_scanner

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import dialogs.ProductScannerDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import app.databinding.ProductScannerBinding
import app.dialogs.BasicDialog
import app.dialogs.MessageDialog
import app.dialogs.PermissionDialog
import app.dialogs.ProductDetailsDialog
import app.dialogs.StatusDialog
import events.DialogEvent
import events.EmptyState
import events.PermissionDialogEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.adapters.PermissionUtils
import app.pricetag.PriceTagAdapter
import app.repository.ShoppingRepository
import app.shop.BaseMainFragment
import ua.torreren.app.R
import ua.torreren.app.data.model.Product
import app.ui.FunctionObserver
import kotlin.system.exitProcess

class ProductScannerFragment :
    BaseMainFragment<ProductScannerBinding, ProductScannerViewModel>(),
    PriceTagAdapter.ProductListener {

    /**
     * Slot for the current modal dialog: each show* method dismisses and clears it before storing
     * a new one, and the products observer reads it to close a permission dialog or refresh a
     * details dialog.
     */
    private var dialog: Dialog? = null
    /**
     * Built on the first server error and then reused, so later messages update the same dialog
     * instead of stacking new ones.
     */
    private var statusDialog: StatusDialog? = null
    /**
     * Starts empty and is attached in setupResultList; the products observer fills it through
     * updateProducts, and this fragment receives its product and link clicks.
     */
    private val adapter: PriceTagAdapter by lazy { PriceTagAdapter(arrayListOf(), this) }
    private val repository: ShoppingRepository by inject()
    private val clickListener: View.OnClickListener = View.OnClickListener { onToolbarClick(it) }


    /**
     * Registered through decodeContinuous, so it fires for every decoded barcode rather than once;
     * scanner hits send the Dismiss event, while onProductClick sends Retry for the same call.
     */
    private val barcodeCallback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            viewModel.processBarcode(result.text, ScanEvent.Dismiss.INSTANCE)
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            // nothing to do
        }
    }

    override fun getVariableId(): Int?
        = 17

    override fun getLayoutId(): Int
        = R.layout.fragment_product_scanner

    override fun getDestinationId(): Int
        = R.id.productScannerFragment

    override fun createViewModel(): ProductScannerViewModel =
        getViewModel<ProductScannerViewModel>()
    override fun showsBottomNav(): Boolean = false
    /**
     * Lays the price tags out in one horizontal, non-reversed row.
     */
    private fun setupResultList() {
        with(binding.resultList) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ProductScannerFragment.adapter
        }
    }

    private fun onProductFound(product: Product) {
    }

    /**
     * Returns early when the fragment is detached, because every branch that opens a dialog needs
     * a context for its strings and views; a found product goes to onProductFound, and each
     * failure opens a dialog.
     */
    private fun handleScanResult(result: ScanResult) {
        val context = context ?: return // safely get the context from the fragment
        when (result) {
            is ScanResult.ProductFound -> {
                onProductFound(result.product)
            }
            ScanResult.ProductNotFound.INSTANCE -> {
                showBasicDialog()
                return
            }
            is ScanResult.ErrorMessage2 -> {
                showErrorDialog(result.message)
                return
            }
            ScanResult.ConnectError.INSTANCE -> {
                showErrorDialog(message = context.getString(R.string.error_connection))
                return
            }
            // Confirming this dialog closes every activity in the task with finishAffinity and
            // then ends the process with status 0, so the app does not continue after this error.
            ScanResult.ProductSslError.INSTANCE -> {
                // close the app
                showErrorDialog(message = context.getString(R.string.ssl_error_dialog_message)) {
                    (context as Activity).finishAffinity()
                    exitProcess(0)
                }
                return
            }
            else -> {
            }
        }
    }

    /**
     * Returns early when detached, since both dialogs need a context.
     */
    private fun handleDialogEvent(event: DialogEvent) {
        val context = context ?: return
        when (event) {
            is EmptyState -> {
                // show empty state
                ProductScannerDialogBuilder(context)
                    .setAction {
                        mainController?.openMenu()
                    }
                    .create(false)
                    .apply {
                        setOnShowListener { markBusy() }
                        setOnCancelListener { resetScanner() }
                        setOnDismissListener { resetScanner() }
                        show()
                    }
            }
            is PermissionDialogEvent -> {
                // Stored in `dialog` so the products observer can dismiss it once a product list
                // arrives; its callback resets the view model.
                PermissionDialog(context) {
                    viewModel.reset()
                }.also { dialog = it }.show()
            }
            else -> {
            }
        }
    }

    /**
     * Receives clicks through the binding's clickHandler; any id other than close or torch is
     * ignored.
     */
    private fun onToolbarClick(it: View) {
        when (it.id) {
            R.id.ivClose -> mainController?.showPreviousTab()
            R.id.ivLighter -> toggleTorch()
        }
    }

    private fun markBusy() {
        viewModel.markBusy()
    }

    /**
     * Runs from both the cancel and dismiss listeners, and an Android dialog cancel also
     * dismisses, so one close can call this twice.
     */
    private fun resetScanner() {
        viewModel.clearLastBarcode()
        viewModel.markIdle()
    }

    /**
     * Shows the given message in the status dialog as a server error.
     */
    private fun showServerError(message: String) {
        // A status dialog needs an activity, so a detached fragment shows nothing.
        val activity = activity ?: return
        if (statusDialog == null) {
            statusDialog = StatusDialog(activity)
            statusDialog?.create()
        }

        statusDialog?.apply {
            showMessage(message, StatusDialog.StatusType.SERVER_ERROR)
            // Only a hidden dialog is shown, so a new message on a visible dialog just replaces
            // its text.
            if (!isShowing) {
                show()
            }
        }
    }

    private var snackbar: Snackbar? = null

    /**
     * Takes the same path as the permanent denial, so both cases offer the settings shortcut.
     */
    private fun onCameraPermissionDenied(context: Context) {
        openCameraPermissionResolver(context)
    }

    private fun onCameraPermissionDeniedPermanently(context: Context) {
        openCameraPermissionResolver(context)
    }

    /**
     * Dismisses any earlier snackbar first so only one is on screen; its action opens the system
     * app-details screen for this package through a "package" URI.
     */
    private fun openCameraPermissionResolver(context: Context) {
        snackbar?.dismiss()

        snackbar = Snackbar.make(
            binding.root,
            context.getString(R.string.product_scanner_camera_permission_access),
            Snackbar.LENGTH_LONG
        )

        snackbar?.setAction(R.string.product_scanner_camera_permission_settings, View.OnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            startActivity(intent)
        })?.show()
    }

    /**
     * Same pattern as the other show* methods: close and clear the old dialog, then return with
     * the slot empty if the fragment is detached.
     */
    private fun showProductDialog(product: Product) {
        dialog?.apply {
            if (isShowing)
                dismiss()
            dialog = null
        }

        val context = context ?: return

        dialog = ProductDetailsDialog(
            product = product,
            context = context,
            shoppingRepository = repository
        ).apply {
            // Marks the view model busy while the details are on screen; closing the dialog
            // returns the scanner to idle.
            setOnShowListener { markBusy() }
            setOnCancelListener { resetScanner() }
            setOnDismissListener { resetScanner() }
            show()
        }
    }

    private fun showBasicDialog() {
        dialog?.apply {
            if (isShowing)
                dismiss()
            dialog = null
        }

        val context = context ?: return

        dialog = BasicDialog(context).apply {
            setOnShowListener { markBusy() }
            setOnCancelListener { resetScanner() }
            setOnDismissListener { resetScanner() }
            show()
        }
    }

    /**
     * Both arguments are optional; onConfirm goes to MessageDialog as its confirm action, and the
     * SSL branch uses it to quit the app.
     */
    private fun showErrorDialog(message: String? = null, onConfirm: (() -> Unit)? = null) {
        dialog?.apply {
            if (isShowing)
                dismiss()
            dialog = null
        }

        val context = context ?: return

        dialog = MessageDialog(
            context,
            null,
            message,
            onConfirm
        ).apply {
            setOnShowListener { markBusy() }
            setOnCancelListener { resetScanner() }
            setOnDismissListener { resetScanner() }
            show()
        }
    }

    /**
     * The button's selected flag is flipped first and then decides whether the camera light is
     * switched on or off.
     */
    private fun toggleTorch() {
        binding.torchButton.isSelected = !binding.torchButton.isSelected
        binding.barcodeView.apply {
            if (binding.torchButton.isSelected) {
                setTorchOn()
            } else {
                setTorchOff()
            }
        }
    }

    /**
     * Clears the button flag along with the light so both agree when the view returns, pauses the
     * camera and hides the permission snackbar.
     */
    override fun onPause() {
        super.onPause()
        binding.torchButton.isSelected = false
        binding.barcodeView.apply {
            setTorchOff()
            pause()
        }
        snackbar?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed; null
     * scan and dialog events are skipped.
     */
    override fun onViewReady() {
        // observe events
        viewModel.navigationEvents?.observe(viewLifecycleOwner, FunctionObserver {
            it?.let(::handleDialogEvent)
        })

        // observe scan result
        viewModel.scanEvents?.observe(viewLifecycleOwner, FunctionObserver {
            it?.let(::handleScanResult)
        })

        // observe products
        viewModel.products?.observe(viewLifecycleOwner, FunctionObserver {
            // On each product list, a visible PermissionDialog is closed, and a visible details
            // dialog gets the entry equal to its product, or null when the list lacks it.
            dialog?.apply {
                when {
                    this is PermissionDialog && isShowing -> {
                        dismiss()
                        dialog = null
                    }

                    this is ProductDetailsDialog -> {
                        if (isShowing) {
                            updateProduct(it?.firstOrNull { p ->
                                p == product
                            })
                        }
                    }
                }
            }

            // A null list leaves the price tag row unchanged.
            it?.let {
                adapter.updateProducts(it)
            }
        })

        // observe server messages
        viewModel.messageEvents?.observe(viewLifecycleOwner, FunctionObserver {
            // A null message falls back to the default error string.
            showServerError(it ?: getString(R.string.error_default))
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: products load first, the click handler is bound, decoding starts, the
        // shop status is checked and the permission is requested before the list is set up.
        viewModel.loadProducts()
        mainController?.hideToolbar()
        // bind events
        binding.clickHandler = clickListener
        // bind scan callback
        binding.barcodeView.decodeContinuous(barcodeCallback)
        // check shops availability
        viewModel.checkShopStatus()
        // check permissions
        view.context.apply {
            // if some permission(s) denied
            if (!PermissionUtils.hasPermissions(this, *PermissionUtils.cameraPermissions)) {
                // request the permission(s)
                PermissionUtils.requestPermissions(
                    this@ProductScannerFragment,
                    4084,
                    *PermissionUtils.cameraPermissions
                )
            }
        }
        // setups price tag list
        setupResultList()
    }

    /**
     * A tapped price tag sends its qrCode with the Retry event and opens its details dialog
     * directly.
     */
    override fun onProductClick(product: Product) {
        viewModel.processBarcode(product.qrCode, ScanEvent.Retry.INSTANCE)
        showProductDialog(product)
    }

    /**
     * The link's barcode goes to onBarcodeScanned, a different entry point from the camera path's
     * processBarcode.
     */
    override fun onLinkClick(barcode: String) {
        viewModel.onBarcodeScanned(barcode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the code used in onViewCreated is handled, and nothing happens when the fragment
        // has no activity.
        when (requestCode) {
            4084 -> {
                activity?.let { context ->
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        context,
                        android.Manifest.permission.CAMERA
                    )

                    // On a grant the camera preview resumes; after a denial, a false rationale
                    // flag means the user chose not to be asked again.
                    if (PermissionUtils.allGranted(permissions, grantResults)) {
                        binding.barcodeView.resume()
                    } else {
                        if (!showRationale) {
                            onCameraPermissionDeniedPermanently(context)
                        } else {
                            onCameraPermissionDenied(context)
                        }
                    }
                }
            }
        }
    }
}
