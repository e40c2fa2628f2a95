/*
 * View helpers: dp-to-pixel conversion by system display density, hiding the soft keyboard for a
 * view's window, and showing the HTML terms string with its links turned into UrlClickSpan.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.adapters.Log2
import ua.torreren.app.R

/**
 * Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at density 1.5
 * gives 4.5 + 0.5 = 5.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun View.hideKeyboard() {
    Log2.log("_____KB", "hideKeyboard")

    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(this.windowToken, 0)
}

fun TextView.setTermsText() {
    // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24.
    if (Build.VERSION.SDK_INT >= 24) {
        this.setText(
            Html.fromHtml(
                this.getResources().getString(R.string.auth_terms),
                Html.FROM_HTML_MODE_COMPACT
            )
        );
    } else {
        this.setText(Html.fromHtml(this.getResources().getString(R.string.auth_terms)));
    }
    // LinkMovementMethod is needed so that taps reach the click spans.
    this.movementMethod = LinkMovementMethod.getInstance();
    this.linkifyUrls()
}

private fun TextView.linkifyUrls() {
    val text = this.text
    val ss = SpannableString(text)
    // Each URLSpan is replaced over the same range by a UrlClickSpan with the same url, and the
    // copy is then set back as the text.
    val spans = ss.getSpans(0, ss.length, URLSpan::class.java)
    for (span in spans) {
        val start = ss.getSpanStart(span)
        val end = ss.getSpanEnd(span)
        ss.removeSpan(span)
        val url = span.url
        ss.setSpan(UrlClickSpan(url), start, end, 0)
    }
    this.text = ss
}
