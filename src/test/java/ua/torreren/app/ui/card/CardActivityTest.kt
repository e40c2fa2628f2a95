package ua.torreren.app.ui.card

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import app.dialogs.StatusDialog
import app.repository.SignedInTest
import app.repository.UserRepository
import app.shopping.list.until
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import ua.torreren.app.R
import ua.torreren.app.data.local.db.entity.UserEntity

/** The loyalty card as the home screen opens it: the card number as a barcode, the user's data, the sync-status dialog. */
class CardActivityTest : SignedInTest() {
    private fun open() = Robolectric.buildActivity(CardActivity::class.java).setup().get()

    private fun View.findViewsWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    private fun CardActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun theCardShowsTheUserAndTheCardNumberAsABarcode() {
        val card = open()
        until { card.text(R.id.cardNumber).ifEmpty { null } }
        assertEquals(listOf("2000000000015", "+380501112233", "Olena Koval"), listOf(R.id.cardNumber, R.id.cardPhoneNumber, R.id.cardFullName).map { card.text(it) })
        val bitmap = (card.requireViewById<android.widget.ImageView>(R.id.cardCode).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        assertEquals("2000000000015", MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text)
    }

    @Test
    fun aSyncThatChangesTheCustomerShowsTheDialog() {
        api<UserRepository>().saveUser(UserEntity(1, 502, "active", 380671234567, "Andrii", "Melnyk", "Ivanovych", "2000000000022",
            "10022", "7002", 9002, "a.melnyk@example.com", "91d2e7b4-sid-7002", null, null, null))
        val card = open()
        runBlocking { api<UserRepository>().syncUserWithServer() }
        until { card.text(R.id.cardCustomerName).ifEmpty { null } }
        assertEquals("FOP Melnyk A. I.", card.text(R.id.cardCustomerName))
        val dialog = until { ShadowDialog.getLatestDialog() }
        assertTrue(dialog is StatusDialog)
        assertTrue(dialog.window!!.decorView.findViewsWithText(card.getString(R.string.dialog_user_updated)))
    }

    @Test
    fun closeLeavesTheCard() {
        val card = open()
        (card.requireViewById<View>(R.id.cardView).parent as android.view.ViewGroup).getChildAt(0).performClick()
        assertTrue(card.isFinishing)
    }
}
