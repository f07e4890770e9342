/*
 * Robolectric test of HelpScreen's failure path. The screen is composed in a bare
 * ComponentActivity, and a load error is reported through the web view's shadow client. The test
 * then clicks the nearest clickable ancestor of the try-again label found in the semantics tree.
 * Finally it checks that the close callback never ran and that the decor view now holds a
 * different WebView. The helpers search the view tree depth-first for the first WebView and the
 * first compose root.
 */
package app.compose.action

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The listing's ticket viewer page (HelpScreen): a web view, and its error state when the page fails to load. */
@RunWith(RobolectricTestRunner::class)
class HelpScreenTest {
    @Test
    fun tryAgainOnAFailedPageLoadsItAgainAndKeepsThePageOpen() {
        server.StandInServer.start()
        var closed = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The third lambda flips closed, so the last assertion can see whether try-again closed
        // the page.
        activity.setContent { HelpScreen.show("https://www.market.example/ticket.png", {}, { closed = true }, Modifier) }
        settle()
        // The page fails to load: its web view reports the error, and the error state shows.
        val failed = webView(activity.window.decorView)!!
        // The screen's own client is called directly, with a null request and a null error.
        shadowOf(failed).webViewClient.onReceivedError(failed, null, null)
        settle()

        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val label = activity.getString(R.string.action_try_again)
        // A Text property can hold several pieces, so they are joined before comparing with the
        // label.
        val text = allNodes(root).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == label }
        // The label's node need not be clickable itself, so the walk goes up to the first ancestor
        // with OnClick.
        generateSequence(text) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        settle()

        // Try again builds a new web view that loads the page again; it does not close the page.
        assertFalse(closed)
        // A new instance is required, not the same view reloaded in place.
        assertNotSame(failed, webView(activity.window.decorView))
    }

    /**
     * Advances the main looper by five 100 ms steps, running due tasks at each step. This lets
     * recomposition and posted callbacks finish.
     */
    private fun settle() = repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /**
     * Searches depth-first in child order and returns null if no WebView exists.
     */
    private fun webView(view: View): WebView? =
        view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
