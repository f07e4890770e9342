/*
 * Opens UserReportActivity for an event, chooses "Something else", types a message, submits it,
 * and then polls the StandInServer's store until a UserReport exists whose kind, event and text
 * can be checked. The helpers work together: idle advances the main looper, until repeats
 * idle-and-check until a value appears, act waits for a node showing a given text and then runs an
 * action on it, and clickable climbs from that node to the nearest ancestor with a click action.
 * root, composeRoot and all find the Compose owner and flatten its unmerged semantics tree.
 */
package com.dallaza.android.feature.userreport.compose

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dallaza.android.core.model.id.ID
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class UserReportActivityTest {
    @Test
    fun somethingElseAboutAnEventIsReportedToTheServer() {
        val server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The event page starts it with the event's id (app.eventrouter.ReportOrTicketCallback): the stand-in's ev-1.
        val intent = Intent(RuntimeEnvironment.getApplication(), UserReportActivity::class.java).putExtra("arg_event_id", ID("RXZlbnQ6ZXYtMQ=="))
        // setup() runs the activity to the resumed state with the event id intent.
        val activity = Robolectric.buildActivity(UserReportActivity::class.java, intent).setup().get()
        idle()
        // The first step's third option opens the additional-info step, whose field and Submit send the report.
        click(activity.window.decorView, "Something else")
        // The Submit node is found first; the lambda then fills the field before clicking it.
        act(activity.window.decorView, "Submit") { node ->
            all(root(activity.window.decorView)).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!(AnnotatedString("The venue moved."))
            // The idle lets the typed text reach the screen's state before Submit is clicked.
            idle()
            clickable(node).config[SemanticsActions.OnClick].action!!()
        }
        // The report is stored by network work that runs after the click, so the store is polled
        // instead of read once.
        val report = until { server.store.all("UserReport").firstOrNull() }
        assertEquals("SOMETHING", report["kind"])
        assertEquals("@Event:ev-1", report["event"])
        assertEquals("The venue moved.", report["text"])
    }

    /**
     * This is five rounds of idling the main looper for 100 ms each.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /**
     * Each of up to 100 rounds idles, checks and then sleeps 100 ms, returning the first non-null
     * result; if nothing is found, it throws AssertionError.
     */
    private fun <T> until(find: () -> T?): T {
        repeat(100) { idle(); find()?.let { return it }; Thread.sleep(100) }
        throw AssertionError("not reached")
    }

    private fun click(view: View, text: String) = act(view, text) { clickable(it).config[SemanticsActions.OnClick].action!!() }

    /** Waits for the node that shows [text] on the page and acts on it. */
    private fun act(view: View, text: String, action: (SemanticsNode) -> Unit) {
        // The node's Text parts are joined and must equal text exactly, so a label that only
        // contains text does not match.
        action(until { all(root(view)).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text } })
        idle()
    }

    /**
     * The walk starts at the node itself and moves to its parents, so a text node that is not
     * clickable resolves to its clickable container; it throws if no ancestor has OnClick.
     */
    private fun clickable(node: SemanticsNode) = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun root(view: View): SemanticsNode = composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * The list is preorder with the root first, so first {} calls pick the topmost match in
     * document order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
