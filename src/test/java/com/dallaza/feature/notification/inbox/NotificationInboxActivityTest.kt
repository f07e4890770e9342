package com.dallaza.feature.notification.inbox

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di2.AppComponent
import app.login.LoginWithCode
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class NotificationInboxActivityTest {
    /**
     * Collects the Text values of a node and then of its whole subtree, depth first; nodes without
     * Text add nothing, and editable text and content descriptions are not read.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::texts)

    @Test
    fun theInboxListsTheViewersMessagesAndOpeningOneMarksItRead() {
        val server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The seed user signs in through the app's own login, as the sign-in form does.
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }

        // The Account tab's notifications icon opens the inbox with a plain intent.
        val inbox = Robolectric.buildActivity(NotificationInboxActivity::class.java, Intent(app, NotificationInboxActivity::class.java)).setup().get()
        val content = inbox.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // Read again on each call, so every poll sees the semantics tree as it is after the latest
        // recomposition.
        fun root() = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        // At most 100 rounds, each sleeping 30 ms and idling the main looper for 100 ms, so about
        // 3 s of real time in all; it never fails by itself, and the assertions that follow catch
        // a condition that never came true.
        fun waitUntil(done: () -> Boolean) = repeat(100) {
            if (!done()) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        }
        // This is a substring match, while the assertion below needs an exact list entry.
        waitUntil { texts(root()).any { "Price drop" in it } }
        val listed = texts(root())
        assertTrue(listed.toString(), "Your tickets are ready" in listed && "Price drop" in listed)

        // Opening the unread message marks it read in the store and shows it in place of the list.
        val message = server.store.get("NotificationInboxMessage", "nm-1")!!
        // Children are searched before the node itself, so the deepest node that has OnClick and
        // whose subtree shows exactly that text wins over its clickable ancestors.
        fun clickable(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::clickable)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && "Your tickets are ready" in texts(it) }
        // The semantics action is invoked directly, with no touch event.
        clickable(root())!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The stored map fetched before the click is read again here, so this wait relies on the
        // store changing that same map in place.
        waitUntil { message["isRead"] == true && texts(root()).none { "Price drop" in it } }
        assertEquals(true, message["isRead"])
        val shown = texts(root())
        assertTrue(shown.toString(), "Harbour Lights Festival tickets can be downloaded." in shown && "Price drop" !in shown)
    }
}
