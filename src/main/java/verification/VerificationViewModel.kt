package verification

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import ua.torreren.app.R

class VerificationViewModel : ViewModel() {
    /** The title with the phone number in it set in bold. */
    fun buildTitle(context: Context, title: String, number: CharSequence, length: Int): CharSequence {
        val start = title.indexOf(number.toString())
        if (start < 0) return title
        return SpannableString(title).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorText)), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
