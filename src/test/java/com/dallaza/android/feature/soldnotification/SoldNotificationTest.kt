/*
 * Checks that a sold push message becomes a notification whose tap opens the sold page with the
 * sale's details. The test starts the StandInServer, signs the seller in through the app's own
 * Hilt component, and hands a RemoteMessage to FirebaseMessageReceiver. It then polls the
 * NotificationManager shadow until a notification appears. Finally it starts
 * SoldNotificationActivity with that notification's saved intent and polls the page through
 * waitFor. waitFor idles the main looper and calls texts, which lays out the ComposeView and
 * gathers every Text semantics value.
 */
package com.dallaza.android.feature.soldnotification

import android.app.NotificationManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.app.NotificationCompat
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.feature.notification.FirebaseMessageReceiver
import com.dallaza.android.feature.soldnotification.ui.SoldNotificationActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SoldNotificationTest {

    @Test
    fun aSoldMessageShowsItsNotificationWhichOpensTheSoldPage() {
        // Started before the sign-in and the page load, both of which rely on the server for their
        // answers.
        StandInServer.start()
        // setupContentProvider creates each provider so the Firebase and Facebook initialisation
        // they perform has run before the receiver and the page use those SDKs.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The seller of the stand-in's listing li-1 signs in (the stand-in's record of them is escrowed).
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // Assembled by hand from the application's generated component, so the login goes through
        // the same API client, token API and user manager the rest of the app gets.
        val login = LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get())
        // execute is a suspend call, so runBlocking waits for it; anything but Success fails here,
        // before any message is sent.
        assertTrue(runBlocking { login.execute("velvet", "lee@example.com") } is LoginWithCode.LoginResult.Success)

        // The shadow records every notification posted through the manager, which the loop below
        // reads.
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // create() runs the receiver's onCreate, as the system would before delivering a message.
        val receiver = Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get()
        // All data values are strings; howFastDidItSell "600" is what the page later shows as
        // "Sold within 10 minutes" (600 / 60 = 10).
        receiver.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("type" to "sold", "listingId" to "li-1", "listingHash" to "li-1",
            "buyerName" to "Sam", "eventName" to "Harbour Lights Festival", "eventTypeName" to "Weekend ticket", "soldCount" to "2",
            "paymentAmount" to "29000", "paymentCurrency" to "EUR", "howFastDidItSell" to "600")).build())
        // The notification is posted asynchronously, so this polls for up to 5 s, sleeping 20 ms
        // and running due main-looper tasks on each pass.
        val deadline = System.currentTimeMillis() + 5_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // single() fails if nothing was posted in time or if more than one notification was
        // posted.
        val shown = notifications.allNotifications.single()
        assertEquals("Harbour Lights Festival", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The content PendingIntent's saved intent is reused below to start the page, so the page
        // gets exactly the extras the receiver set.
        val intent = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SoldNotificationActivity::class.java.name, intent.component?.className)

        // The page: the message's sale and, from the stand-in, that the seller's payout is held.
        val page = Robolectric.buildActivity(SoldNotificationActivity::class.java, intent).setup()
        // The payout line appears only once the page's own load has answered, so waiting for it
        // also means the message's fields have been drawn.
        val texts = waitFor(page.get(), "Your payout is held until the event has taken place.")
        // texts.toString() as the message shows everything on the page when either line is absent.
        assertTrue(texts.toString(), "Harbour Lights Festival · Weekend ticket" in texts && "Sold within 10 minutes of listing" in texts)
        page.pause().stop().destroy()
    }

    /**
     * Up to 100 rounds, each advancing the main looper by 100 ms and sleeping 50 ms of real time
     * for background threads. It returns the page's texts as soon as they contain text.
     */
    private fun waitFor(activity: SoldNotificationActivity, text: String): Set<String> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts(activity).let { if (text in it) return it }
            Thread.sleep(50)
        }
        fail("'$text' is not shown: ${texts(activity)}")
        // fail is declared void, so this throw lets the function end with a value of type Set; it
        // is never reached.
        throw AssertionError()
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun texts(activity: SoldNotificationActivity): Set<String> {
        // Expects the content view's first child to be the ComposeView and that view's first child
        // to be its Compose root.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = content.getChildAt(0) as ViewRootForTest
        // Measuring and laying out first makes pending composition appear in the semantics tree
        // before it is read.
        root.measureAndLayoutForTest()
        val found = mutableSetOf<String>()
        fun collect(node: SemanticsNode) {
            // A node's Text is a list of AnnotatedString parts, joined here into one string per
            // node.
            node.config.getOrNull(SemanticsProperties.Text)?.let { found += it.joinToString("") { t -> t.text } }
            node.children.forEach(::collect)
        }
        // The unmerged tree keeps each text node separate instead of folding children into their
        // clickable parent.
        collect(root.semanticsOwner.unmergedRootSemanticsNode)
        return found
    }
}
