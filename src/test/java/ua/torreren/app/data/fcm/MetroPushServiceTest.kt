package ua.torreren.app.data.fcm

import android.app.NotificationManager
import android.content.Context
import api.ShopService
import app.repository.SignedInTest
import app.repository.UserRepository
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.torreren.app.data.model.MetroSession
import ua.torreren.app.ui.splash.SplashActivity

class MetroPushServiceTest : SignedInTest() {
    private val service by lazy { Robolectric.setupService(MetroPushService::class.java) }

    @Test
    fun newTokenRegistersTheDeviceAtTheShopBackend() = runBlocking {
        service.onNewToken("push-token-1")
        val token = MetroSession(api<UserRepository>().getUserFlow().first()!!).token
        val end = System.currentTimeMillis() + 10_000
        // the backend forgets a device it knows with 204, one it doesn't with 404
        while (api<ShopService>().deleteDevice(token, mapOf("registration_id" to "push-token-1")).code() != 204) {
            check(System.currentTimeMillis() < end) { "the device was not registered" }
            Thread.sleep(50)
        }
    }

    @Test
    fun dataMessageShowsANotificationThatOpensTheSplash() {
        service.onMessageReceived(RemoteMessage.Builder("app").addData("title", "Sale").addData("body", "Today only").build())
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Sale", shadowOf(notification).contentTitle)
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun messageWithoutBodyShowsNothing() {
        service.onMessageReceived(RemoteMessage.Builder("app").addData("title", "Sale").build())
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
