package ua.torreren.app.ui.loyalty.voucher

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.metro.loyalty.LoyaltyRepository
import app.repository.SignedInTest
import app.shopping.list.until
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import result.ParseResult
import ua.torreren.app.R

/** The voucher's barcode screen, as the vouchers tab opens it: the barcode image comes from the loyalty server by the voucher's epc. */
class BarCodeVoucherActivityTest : SignedInTest() {
    private lateinit var screen: BarCodeVoucherActivity

    @Before
    fun open() {
        // Picasso's provider, as the manifest declares it
        Robolectric.setupContentProvider(PicassoProvider::class.java, "ua.torreren.app.com.squareup.picasso")
        val voucher = (runBlocking { api<LoyaltyRepository>().syncVouchers() } as ParseResult.Success).value.vouchers.last()
        screen = Robolectric.buildActivity(BarCodeVoucherActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BarCodeVoucherActivity::class.java).putExtra("voucher", voucher)).setup().get()
    }

    @Test
    fun theVoucherBarcodeIsLoadedFromTheServer() {
        val bitmap = until { (screen.binding.closeIcon.drawable as? BitmapDrawable)?.bitmap }
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("3034257BF400B7800004CB30", read.text)
        assertTrue(screen.getString(R.string.uah, "250") in (0 until screen.binding.notch.childCount).map { (screen.binding.notch.getChildAt(it) as? android.widget.TextView)?.text?.toString() })
    }

    @Test
    fun closeLeavesTheScreen() {
        screen.requireViewById<View>(R.id.cardClose).performClick()
        assertTrue(screen.isFinishing)
    }
}
