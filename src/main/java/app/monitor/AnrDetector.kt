/*
 * Polls the system every 500 ms on one background thread for processes that ActivityManager
 * reports as not responding, and reports an entry with this app's uid when the main thread also
 * looks blocked. startMonitoring schedules checkAnr, which gets the ActivityManager from
 * AppContext and passes it to reportProcessErrors. lastAnrMessage carries over between polls, so a
 * main-thread description that stays the same is reported only once in a row. Every entry point
 * returns early while CrashShield reports this class as crashing.
 */
package app.monitor

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import app.crash.CrashReporter
import app.crash.ThreadInspector
import app.crash.shield.CrashShield
import app.request.batch.AppContext
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AnrDetector {

    private val uid = Process.myUid()
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the main-thread description from the last report; a new report needs a different
     * description.
     */
    private var lastAnrMessage = ""

    private val checkAnrTask =
        Runnable { checkAnr() }

    private fun checkAnr() {
        if (CrashShield.isCrashing(javaClass)) {
            return
        }
        try {
            reportProcessErrors(AppContext.context().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        } catch (e: Exception) {
            // ignore
        } catch (tr: Throwable) {
            // Exceptions are swallowed by the clause above, so only non-Exception throwables such
            // as Errors reach the shield.
            CrashShield.handleThrowable(tr, javaClass)
        }
    }

    fun reportProcessErrors(manager: ActivityManager?) {
        if (CrashShield.isCrashing(javaClass)) {
            return
        }
        if (manager == null) {
            return
        }
        try {
            val processesInErrorState = manager.processesInErrorState
            if (processesInErrorState != null) {
                for (error in processesInErrorState) {
                    // Crash entries and entries from other uids are skipped.
                    if (error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                        error.uid == uid
                    ) {
                        val thread = Looper.getMainLooper().thread
                        val anr = ThreadInspector.describe(thread)
                        // The description is taken before the blocked check, and both a changed
                        // description and a blocked thread are needed to report.
                        if (anr != lastAnrMessage && ThreadInspector.isBlocked(thread)) {
                            lastAnrMessage = anr
                            CrashReporter.Factory.create(error.shortMsg, anr).report()
                        }
                    }
                }
            }
        } catch (tr: Throwable) {
            CrashShield.handleThrowable(tr, javaClass)
        }
    }

    fun startMonitoring() {
        if (CrashShield.isCrashing(javaClass)) return
        try {
            // Starts with no delay and then runs every 500 ms; the single-thread scheduler never
            // runs two checks at once.
            scheduler.scheduleAtFixedRate(
                checkAnrTask, 0, 500, TimeUnit.MILLISECONDS
            )
        } catch (tr: Throwable) {
            CrashShield.handleThrowable(tr, javaClass)
        }
    }
}
