package app.util2

import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import app.adapters.ExternalIntentsKt

/** A link in a text view that opens its URL in a custom tab. */
class UrlClickSpan(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        ExternalIntentsKt.openCustomTab(widget.context, Uri.parse(url))
    }
}
