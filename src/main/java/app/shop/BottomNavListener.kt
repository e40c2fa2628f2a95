/*
 * Wraps a BottomNavigationView's existing item-selected listener so that pressing the scanner tab
 * records a tracking event before the selection is passed on. The constructor reads the view's
 * current listener through reflection on a private NavigationBarView field. restoreListener then
 * installs this object as the view's listener, but only when that read produced a listener, so
 * navigation keeps its handler. The tracker is resolved from the provider lazily, on first use.
 */
package app.shop

import android.view.MenuItem
import app.adapters.CardEvent
import app.adapters.CardTracker
import app.adapters.Log2
import app.di.provider.ProviderHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import java.lang.reflect.Field
import org.koin.mp.KoinPlatformTools
import ua.torreren.app.R

class BottomNavListener(private val view: BottomNavigationView) :
    NavigationBarView.OnItemSelectedListener, ProviderHolder {

    private var originalListener: NavigationBarView.OnItemSelectedListener?
    private val trackerLazy = lazy<CardTracker>(KoinPlatformTools.defaultLazyMode()) {
        getProvider().get(CardTracker::class, null, null)
    }

    private fun getTracker() = trackerLazy.value

    init {
        // This has to run before restoreListener replaces the view's listener, or the field would
        // no longer hold the listener being wrapped.
        originalListener = extractOriginalListener(view)
    }

    // Reads the listener the view already has, so selections can still be forwarded to it
    private fun extractOriginalListener(view: BottomNavigationView): NavigationBarView.OnItemSelectedListener? {
        return try {
            val selectedListenerField: Field = NavigationBarView::class.java.getDeclaredField("selectedListener")
            selectedListenerField.isAccessible = true

            // A null field value fails this non-null cast, lands in the catch and also yields
            // null.
            return selectedListenerField[view] as NavigationBarView.OnItemSelectedListener

        } catch (e: Exception) {
            Log2.error(this, "", e)
            null
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.productScanner) {
            getTracker().track(CardEvent.TAB_SCANNER_PRESSED)
        }
        // Without a wrapped listener this returns false, so the tapped item is not shown as
        // selected.
        return originalListener?.onNavigationItemSelected(item) ?: false
    }

    fun restoreListener() {
        if (originalListener == null) {
            Log2.warn(
                this,
                "Original OnNavigationItemSelectedListener has not been extracted. " +
                        "It means that if we override original listener in the view, we will broke " +
                        "the navigation flow in the app." +
                        "That's why just ignore this case"
            )
        } else {
            // Reached only after a listener was extracted, so every selection still reaches it
            // through onNavigationItemSelected.
            view.setOnItemSelectedListener(this)
        }
    }
}
