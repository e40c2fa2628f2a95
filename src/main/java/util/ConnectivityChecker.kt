package util

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityChecker {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isOnline(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
