/*
 * Turns scanned barcodes into a list of products held in LiveData and reports each scan's outcome
 * as a one-shot ScanResult event. processBarcode skips a scan while a lookup is running or when
 * the barcode is a repeat. Otherwise it plays feedback, waits a second, reads the shop id and
 * loads the product, then saves it and inserts or moves it in the list. onBarcodeScanned deletes
 * an item from the repository and from the list, and loadProducts fills the list from the
 * repository. The products list is changed in place and the same instance is posted again after
 * each change.
 */
package ua.torreren.app.ui.product_scanner

import af.SoundManager
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import result.ParseResult
import events.EmptyState
import events.DialogEvent
import events.ScanFeedbackEvent
import app.repository.ProductRepository
import app.repository.ScannerRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import usershop.UserShopRepository
import kotlinx.coroutines.Dispatchers
import app.adapters.ShopState
import app.ui.BooleanLiveDataViewModel
import app.ui.SingleEventViewModel
import ua.torreren.app.data.exceptions.ApiException
import ua.torreren.app.data.exceptions.ProductNotFoundException
import ua.torreren.app.data.model.Product
import app.locale.LocaleManager
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

class ProductScannerViewModel(
    private val productRepository: ProductRepository,
    private val userShopRepository: UserShopRepository,
    private val scannerRepository: ScannerRepository,
    private val soundManager: SoundManager
) : BooleanLiveDataViewModel() {

    /**
     * Holds only the latest lookup started by processBarcode, and reset cancels it; the save,
     * delete and load coroutines are not tracked here.
     */
    private var scanJob: Job? = null

    val scanEvents = SingleEventViewModel<ScanResult>()
    val navigationEvents = SingleEventViewModel<DialogEvent>()
    val products = MutableLiveData<ArrayList<Product>>()

    private var lastBarcode: String? = null
    /**
     * Set just before a lookup is launched and cleared once its result arrives or reset runs, so
     * scans are dropped while a lookup is in progress.
     */
    private val busy = AtomicBoolean(false)
    val messageEvents = SingleEventViewModel<String>()

    private var selectedBarcode: String? = null

    /**
     * Maps the locale code "uk" to "ua" and passes any other code through unchanged.
     */
    private fun getLanguageCode(): String {
        val current = LocaleManager.instance.currentLanguage
        return if (current == "uk") "ua" else current
    }

    /**
     * Cancelling the job can stop it before its own markIdle runs, so the busy flag is cleared
     * here explicitly.
     */
    fun reset() {
        scanJob?.cancel()
        clearLastBarcode()
        markIdle()
    }

    fun markBusy() {
        busy.set(true)
    }

    fun markIdle() {
        busy.set(false)
    }

    fun onBarcodeScanned(barcode: String) {
        sendBarcodeToScanner(barcode)
        removeProductByBarcode(barcode)
    }

    fun clearLastBarcode() {
        lastBarcode = null
    }

    override fun onCleared() {
        super.onCleared()
        soundManager.stop()
    }

    fun processBarcode(barcode: String?, receivingProduct: ScanEvent) {
        if (busy.get()) return

        // A barcode equal to the last one is ignored until clearLastBarcode runs, so scanning "A"
        // twice in a row triggers only one lookup, and null or empty input is ignored.
        if (barcode != lastBarcode && !barcode.isNullOrEmpty()) {
            lastBarcode = barcode
            markBusy()

            getLanguageCode()

            scanJob = viewModelScope.launch {

                playFeedbackSound(receivingProduct)
                // Short pause before looking the product up
                delay(1000)

                val shopState = userShopRepository.loadShopState()
                // Falls back to an empty id when the shop state is not a success.
                val shopId = (shopState as? ShopState.SuccessState)?.shop?.id.orEmpty()
                val result = productRepository.loadProduct(barcode, shopId, getLanguageCode())

                // Cleared before the result is handled so the next scan can start while the list
                // is updated.
                markIdle()

                when (result) {
                    is ParseResult.Success -> {
                        // The check at 109 runs before the list changes, so a barcode already
                        // listed is moved instead of added again.
                        val product = attachQrCode(result.value as Product, barcode)
                        saveProduct(product)

                        if (hasBarcode(product)) {
                            moveProduct(product, receivingProduct)
                        } else {
                            prependProduct(product)
                        }
                        scanEvents.postValue(ScanResult.ProductFound(product))
                    }

                    is ParseResult.Failure -> {
                        val err = result.error
                        when {

                            // Causes are checked before exception types, so an SSL cause wins even
                            // on an ApiException, and a cancellation cause posts nothing.
                            err.cause is SSLPeerUnverifiedException ||
                                err.cause is SSLHandshakeException ->
                                scanEvents.postValue(ScanResult.ProductSslError.INSTANCE)

                            err.cause is CancellationException ->
                                Unit

                            err.cause is UnknownHostException ->
                                scanEvents.postValue(ScanResult.ConnectError.INSTANCE)

                            err is ProductNotFoundException ->
                                scanEvents.postValue(ScanResult.ProductNotFound.INSTANCE)

                            err is ApiException ->
                                scanEvents.postValue(ScanResult.ErrorMessage2(err.message))

                            else ->
                                scanEvents.postValue(ScanResult.ErrorMessage2(null))
                        }
                    }
                }
            }
        }
    }
    /**
     * Dismiss plays a beep and posts a feedback event, while Retry only stops the sound.
     */
    private fun playFeedbackSound(action: ScanEvent) {
        when (action) {
            is ScanEvent.Dismiss -> {
                soundManager.playBeep()
                navigationEvents.postValue(ScanFeedbackEvent)
            }
            is ScanEvent.Retry -> {
                soundManager.stop()
            }
        }
    }
    private fun prependProduct(product: Product) {
        // Inserts at the front of the existing list, or starts a new one-item list when none is
        // set yet.
        products.value?.let {
            it.add(0, product)
            products.postValue(products.value)
        } ?: run {
            products.postValue(arrayListOf(product))
        }
    }
    private fun attachQrCode(product: Product, qrCode: String): Product {
        product.qrCode = qrCode
        return product
    }

    private fun hasBarcode(product: Product): Boolean {
        // The comparison with true turns a missing list into false.
        return products.value?.any { it.barcode == product.barcode } == true
    }

    private fun moveProduct(product: Product, action: ScanEvent) {
        // indexOf compares with equals, not by barcode; for [X, Y, P], Dismiss gives [P, X, Y] and
        // Retry puts P back at index 2.
        val index = products.value?.indexOf(product)
        index?.let {
            products.value?.removeAt(it)
            when (action) {
                is ScanEvent.Retry -> products.value?.add(it, product)
                is ScanEvent.Dismiss -> products.value?.add(0, product)
            }
            products.postValue(products.value)
        }
    }


    fun checkShopStatus() {
        // Runs on the IO dispatcher, and a success state posts nothing.
        viewModelScope.launch(Dispatchers.IO) {
            val state = userShopRepository.loadShopState()
            when (state) {
                ShopState.EmptyState.INSTANCE -> navigationEvents.postValue(EmptyState)
                is ShopState.ErrorState -> messageEvents.postValue(state.message)
                else -> Unit
            }
        }
    }
    private fun saveProduct(product: Product) {
        viewModelScope.launch {
            scannerRepository.saveProduct(product)
        }
    }
    private fun sendBarcodeToScanner(barcode: String) {
        viewModelScope.launch {
            scannerRepository.deleteProduct(barcode)
        }
    }
    private fun removeProductByBarcode(barcode: String) {
        val removedItem = products.value?.find { barcode == it.barcode }

        // The size is read before removal, so removing the only item also clears lastBarcode and
        // lets that barcode be scanned again.
        if (products.value?.size == 1) {
            clearLastBarcode()
        }
        selectedBarcode = removedItem?.barcode

        products.value?.remove(removedItem)
        products.postValue(products.value)
    }


    // Load data from the database
    fun loadProducts() {
        viewModelScope.launch {
            val items = scannerRepository.getAllProducts()
            if (items.isNotEmpty()) {
                // Reverses the stored order, and an empty result leaves the current list
                // untouched.
                products.postValue(ArrayList(items.reversed()))
            }
        }
    }

    companion object {}
}
