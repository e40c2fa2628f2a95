package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import ua.torreren.app.R

/** Says the scanner needs the camera; closing it runs onClose. */
class PermissionDialog(context: Context, private val onClose: () -> Unit) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(context).apply { setText(R.string.product_scanner_camera_permission_access) })
        setOnDismissListener { onClose() }
    }
}
