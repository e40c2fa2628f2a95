package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import ua.torreren.app.R

/** Tells a user whose card is tied to another phone number what to do. */
class NotMyNumberDialog(context: Context) : AlertDialog(context) {
    init {
        setMessage(context.getString(R.string.not_my_number_message))
        setButton(BUTTON_POSITIVE, context.getString(R.string.dialog_ok)) { dialog, _ -> dialog.dismiss() }
    }
}
