package ua.torreren.app.ui.product_scanner

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.PriceTagBinding
import app.dialogs.BasicDialog
import app.dialogs.ProductDetailsDialog
import app.repository.ShopRepository
import app.repository.ShoppingRepository
import app.repository.SignedInTest
import app.shopping.list.until
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import ua.torreren.app.R
import ua.torreren.app.ui.terms.TermsFragmentTest
import ua.torreren.app.data.model.shopping.ShoppingProduct
import usershop.UserShopRepository
import java.text.SimpleDateFormat
import java.util.Date

/** The camera does not exist here: the decoded barcode is handed to the callback the scanner screen set. */
class ProductScannerFragmentTest : SignedInTest() {
    private lateinit var scanner: ProductScannerFragment

    @Before
    fun open() {
        runBlocking { api<UserShopRepository>().selectShop(api<ShopRepository>().fetchShopsForCity(1)!!.first { it.id == "12" }) }
        val host = Robolectric.buildActivity(TermsFragmentTest.Host::class.java).setup().visible().get()
        scanner = ProductScannerFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, scanner).commitNow()
    }

    private fun scan(barcode: String) {
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
            .get(scanner.binding.barcodeView.barcodeView) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result(barcode, null, null, BarcodeFormat.EAN_13), null))
    }

    @Test
    fun aScannedProductShowsItsPriceTagAndItsDetailsAddItToTheGroceryList() {
        scan("4820000000011")
        val tag = until { scanner.binding.resultList.findViewHolderForAdapterPosition(0) }.itemView
        val product = scanner.viewModel.products.value!!.single()
        assertEquals(product.name, tag.requireViewById<TextView>(R.id.tvPriceTagName).text.toString())
        tag.performClick()
        val details = ShadowDialog.getLatestDialog() as ProductDetailsDialog
        val add = details.requireViewById<View>(R.id.btnAddProduct)
        until { add.takeIf { it.visibility == View.VISIBLE } }.performClick()
        until { details.requireViewById<View>(R.id.btnRemoveProduct).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(listOf(product.name), runBlocking { api<ShoppingRepository>().getShoppingList(1, 0) }.map { (it as ShoppingProduct).name })
    }

    private fun tag(barcode: String): PriceTagBinding {
        scan(barcode)
        return DataBindingUtil.getBinding(until { scanner.binding.resultList.findViewHolderForAdapterPosition(0) }.itemView)!!
    }

    @Test
    fun aPriceTagShowsTheDayOfTheLookup() {
        assertEquals(SimpleDateFormat("dd.MM.yyyy").format(Date()), tag("4820000000011").counterText.text.toString())
    }

    @Test
    fun aPriceUnderOneShowsItsLeadingZero() {
        val price = tag("4820000000059").priceLayout.getChildAt(0) as TextView
        assertEquals(price.context.getString(R.string.product_details_price, "0,89"), price.text.toString())
    }

    @Test
    fun anUnknownBarcodeShowsNotFoundAndNoPriceTag() {
        scan("4820000009999")
        until { ShadowDialog.getLatestDialog() as? BasicDialog }
        assertEquals(0, scanner.binding.resultList.adapter!!.itemCount)
    }
}
