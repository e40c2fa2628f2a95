package app.util2

import android.content.Context
import android.content.Intent

/** Whether some app on the device can take this intent. */
fun Intent.canResolveIntent(context: Context): Boolean = resolveActivity(context.packageManager) != null
