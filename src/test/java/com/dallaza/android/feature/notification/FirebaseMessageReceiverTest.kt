package com.dallaza.android.feature.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.dallaza.feature.notification.inbox.NotificationInboxActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FirebaseMessageReceiverTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    /** Hands the message to the manifest's receiver, as Firebase does, and waits for its handler. */
    private fun receive(vararg data: Pair<String, String>, shown: Int = 1): List<Notification> {
        val receiver = Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get()
        receiver.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
        val deadline = System.currentTimeMillis() + 5_000
        while (notifications.allNotifications.size < shown && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return notifications.allNotifications
    }

    private fun Notification.opens(): Intent = shadowOf(contentIntent).savedIntent

    @Test
    fun anInboxMessageShowsItsNotificationWhichOpensTheInbox() {
        val services = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(setOf(FirebaseMessageReceiver::class.java.name, IDService::class.java.name), services.map { it.serviceInfo.name }.toSet())
        // A new token goes to the app's device manager (injected by the graph).
        Robolectric.buildService(IDService::class.java).create().get().onNewToken("token")

        val shown = receive("type" to "notificationInboxMessage", "notificationId" to "n1", "title" to "Your tickets", "message" to "They are ready")
        assertEquals(1, shown.size)
        assertEquals("Your tickets", shown[0].extras.getString(NotificationCompat.EXTRA_TITLE))
        val intent = shown[0].opens()
        assertEquals(NotificationInboxActivity::class.java.name, intent.component?.className)
        assertEquals("n1", intent.getStringExtra("arg_message_id"))
        Robolectric.buildActivity(NotificationInboxActivity::class.java, intent).setup()
    }

    @Test
    fun eachKindIsShownByItsHandler() {
        // A deep link opens the page that the app's router gives its url.
        val link = receive("type" to "deepLink", "url" to "dallaza://conversations", "title" to "A message", "message" to "From the seller")
        assertEquals(ConversationsActivity::class.java.name, link.single().opens().component?.className)
        // An unknown kind is shown only with both a title and a text, and opens nothing.
        assertEquals(1, receive("type" to "somethingNew", "title" to "Only a title", shown = 2).size)
        val unknown = receive("type" to "somethingNew", "title" to "News", "message" to "Read it", shown = 2)
        assertEquals("News", unknown[1].extras.getString(NotificationCompat.EXTRA_TITLE))
        assertNull(unknown[1].contentIntent)
        // An inbox message without the message to open is dropped, and so are a deep link without its url and a sale
        // without its listing (their handlers run on a worker thread, where a crash would not fail the test by itself).
        assertTrue(receive("type" to "notificationInboxMessage", "title" to "Lost", shown = 3).size == 2)
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            assertTrue(receive("type" to "deepLink", "title" to "A message", "message" to "From the seller", shown = 3).size == 2)
            assertTrue(receive("type" to "sold", "listingHash" to "li-1", "buyerName" to "Sam", "eventName" to "Harbour Lights Festival",
                "eventTypeName" to "Weekend ticket", "soldCount" to "2", "paymentAmount" to "29000", "paymentCurrency" to "EUR", shown = 3).size == 2)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
