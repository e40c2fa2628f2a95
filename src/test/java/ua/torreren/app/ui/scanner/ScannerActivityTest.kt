package ua.torreren.app.ui.scanner

import android.app.Activity
import android.content.Intent
import android.os.Looper
import api.NetworkTest
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera does not exist here: the decoded card is handed to the callback the scan screen set. */
class ScannerActivityTest : NetworkTest() {
    @Test
    fun decodedCardIsReturned() {
        // as a caller that wants no beep would ask (the beep's sound file can't be opened here)
        val intent = Intent(RuntimeEnvironment.getApplication(), ScannerActivity::class.java).putExtra(Intents.Scan.BEEP_ENABLED, false)
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, intent).setup().get()
        val view = scanner.binding.barcodeView.barcodeView
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(view) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result("2000000000000000000015", null, null, BarcodeFormat.QR_CODE), null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals("2000000000000000000015", shadowOf(scanner).resultIntent.getStringExtra(Intents.Scan.RESULT))
    }
}
