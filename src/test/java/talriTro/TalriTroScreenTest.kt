/*
 * Shows TalriTroScreen in the sell activity on the draft overview, waits through flow.waitFor
 * until Compose's unmerged semantics tree holds the draft's file name, then runs the click action
 * of the late-release help entry and checks that onGetHelp fired. The private helpers walk views
 * down to the Compose root and semantics nodes depth first.
 */
package talriTro

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.braredor.OrganizerSection
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TalriTroScreenTest {

    @Test
    fun theScreenLoadsTheDraftOnStartAndItsHelpButtonAsksForHelp() {
        // The seller signed in on the stand-in; the sell activity opens on the overview of their draft (one uploaded file).
        val flow = SellFlowFixture("user-1")
        flow.openOverview()
        val activity = flow.activity
        // The view model comes from the activity's factory, i.e. the graph's view-model map.
        val viewModel = ViewModelProvider(activity)[TalriTroTicketsViewModel::class.java]
        var helpAsked = false
        // Themed as the draft-tickets step's fragment themes its content.
        activity.setContent {
            OrganizerSection {
                TalriTroScreen(viewModel, navigateBack = {}, onGetHelp = { helpAsked = true }, onNextStep = {}, onAddSeatingDetails = {})
            }
        }
        val root = flow.waitFor {
            composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.takeIf { root -> find(root) { it.text() == "tickets-nova-lines.pdf" } != null }
        }
        assertNotNull("the draft's file name is the list's title", find(root) { it.text() == "tickets-nova-lines.pdf" })
        // In the unmerged tree the text may sit on the clickable node itself or on a child of it,
        // so a clickable node with a matching child is the fallback.
        val help = find(root) { it.text() == "What is late release?" && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: find(root) { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.any { it.text() == "What is late release?" } }
        // Runs the semantics click action directly, with no touch event; if neither search
        // matched, the !! fails the test.
        help!!.config[SemanticsActions.OnClick].action!!()
        assertTrue(helpAsked)
    }

    /**
     * Null for a node with no Text property; parts ["What is ", "late release?"] join into one
     * string.
     */
    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /**
     * The view itself if it is a Compose root, else the first match among its children, in order.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Pre-order: a matching node wins over its descendants, and siblings are tried in order.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.takeIf(match) ?: node.children.firstNotNullOfOrNull { find(it, match) }
}
