/*
 * Turns incoming Firebase data messages into system notifications, and passes refreshed
 * registration tokens to UserRepository. A message goes through onMessageReceived, which drops it
 * unless both title and body are present. It then makes sure the alert channel exists before
 * building and posting the notification. That order matters because on Android O and later a
 * notification on a missing channel is not shown. Tapping the notification reopens SplashActivity
 * as a launcher start. Token updates run on the IO dispatcher through the service's own coroutine
 * scope.
 */
package ua.torreren.app.data.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import java.util.Random

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import app.repository.UserRepository

import org.koin.android.ext.android.inject

import ua.torreren.app.R
import ua.torreren.app.ui.splash.SplashActivity

class MetroPushService : FirebaseMessagingService(), CoroutineScope {

    companion object {
        private const val ALERTS_NOTIFICATION_CHANNEL_ID = "metro_notification_channel_id"
    }

    /**
     * Each read builds a fresh SupervisorJob, so every launch gets its own parent job on the IO
     * dispatcher, and one failing update does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    /**
     * Resolved from Koin on first use, not when the service is created.
     */
    private val repository: UserRepository by inject()
    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data // payload
        val title = data["title"] // "Notification Judul"
        val text = data["body"] // "Deskripsi notification"
        // Only keys in the data payload are read. A message missing either key, or with either one
        // empty, posts nothing.
        if (title.isNullOrEmpty() || text.isNullOrEmpty()) return

        createNotificationChannel2()
        showNotification(title, text)
    }


    override fun onNewToken(token: String) {
        launch {
            repository.updateRegistrationId(token)
        }
    }

    private fun createNotificationChannel2() {
        // Buat notification channel untuk android O++
        val channelId = ALERTS_NOTIFICATION_CHANNEL_ID
        // Below O there are no channels and the builder's channel id is ignored. Creating an
        // existing id again keeps any settings the user changed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The id of the channel.
            val channel = NotificationChannel(channelId, "metro_channel", NotificationManager.IMPORTANCE_HIGH)

            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun showNotification(title: String?, text: String?) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Build pendingintent
        val pendingFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE only exists from API 23, hence the version split.
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // The fixed request code 2020 makes every notification share one PendingIntent slot, which
        // FLAG_UPDATE_CURRENT refreshes in place.
        val resultPendingIntent = PendingIntent.getActivity(applicationContext, 2020, intent, pendingFlags)

        // Membuat notification
        val mBuilder: NotificationCompat.Builder
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        mBuilder = NotificationCompat.Builder(this, ALERTS_NOTIFICATION_CHANNEL_ID)
        // On O and later, vibration and sound come from the channel settings rather than these
        // builder calls.
        mBuilder.setVibrate(longArrayOf(250, 250))
        mBuilder.setContentIntent(resultPendingIntent)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(text)
                .setSound(defaultSoundUri)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setChannelId(ALERTS_NOTIFICATION_CHANNEL_ID)
                .setPriority(0)

        // A random id usually keeps each notification from replacing the previous one. For
        // example, nextInt returning -5 gives id 5 + 1010 = 1015.
        notificationManager.notify(abs(Random().nextInt()) + 1010, mBuilder.build())
    }
}
