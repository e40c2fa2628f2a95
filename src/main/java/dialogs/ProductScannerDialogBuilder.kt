package dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import ua.torreren.app.R

/** The "choose a shop first" dialog: the button closes it and runs the action, the close icon only closes it. */
class ProductScannerDialogBuilder(private val context: Context) {
    private var action: (() -> Unit)? = null

    fun setAction(action: () -> Unit) = apply { this.action = action }

    fun create(cancelable: Boolean): Dialog = Dialog(context, R.style.TransparentDialogTheme).apply {
        setContentView(R.layout.layout_dialog_choose_shop)
        setCancelable(cancelable)
        findViewById<View>(R.id.chooseShopClose)!!.setOnClickListener { dismiss() }
        findViewById<View>(R.id.chooseShopButton)!!.setOnClickListener {
            dismiss()
            action?.invoke()
        }
    }
}
