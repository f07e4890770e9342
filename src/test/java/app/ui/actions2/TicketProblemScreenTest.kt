/*
 * Renders TicketProblemScreen in a plain ComponentActivity against a SellFlowFixture's graph.
 * Through the Compose semantics tree it checks that the draft's ticket rows appear and that
 * clicking a row's button passes that row's ticket id to the fourth callback. The fixture's server
 * store is edited before the screen starts, so the draft loads with one ticket not for sale. Three
 * helpers walk the trees: one finds the Compose root under the decor view, one gathers texts
 * depth-first, and one finds the innermost clickable node that shows a label.
 */
package app.ui.actions2

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.factory.CoroutineDispatchers
import app.sell.steps.Coordinator
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.dallaza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sell.EntranceSaleChecker
import sell.ImportModeMapper
import sell.TicketActionsResolver
import sell.TicketStatusResolver

@RunWith(RobolectricTestRunner::class)
class TicketProblemScreenTest {
    @Test
    fun theDraftsTicketRowsShowAndTheirViewButtonOpensTheTicket() {
        // The ready seller signed in on the stand-in: their draft's file holds two tickets, the second not for sale.
        val flow = SellFlowFixture("user-3")
        // The stored ticket is changed before any load, so the screen sees it as not for sale from
        // the start.
        flow.server.store.get("DraftTicket", "dt-3")!!["isForSale"] = false
        val graph = flow.graph
        val model = graph.dorsaVelModelProvider.get()
        val viewModel = SellDraftViewModel(CoroutineDispatchers(), model, TicketActionsResolver(), TicketStatusResolver(),
            EntranceSaleChecker(), ImportModeMapper(),
            Coordinator(model, graph.featureTogglesProvider.get(), graph.dorsaVelStoreProvider.get()))
        val viewed = mutableListOf<ID>()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Only the fourth callback records anything; the others do nothing, so the assertion
            // pins down which callback the button uses.
            TicketProblemScreen({}, {}, {}, { viewed += it }, {}, {}, viewModel, {})
        }
        // The screen's start loads the stand-in's draft: its file header and one row per ticket.
        val root = flow.waitFor {
            // takeIf yields null until the file name is among the rendered texts.
            composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.takeIf { "nova-lines-standing.pdf" in texts(it) }
        }
        val texts = texts(root)
        // Rows are labelled by position through one format string, with 1 and 2 as its argument.
        assertTrue(texts.toString(), activity.getString(R.string.sell_ticket_entrance, 1) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.sell_ticket_entrance, 2) in texts)

        // The first row's View button hands its ticket's id to onViewTicket.
        val viewLabel = activity.getString(R.string.sell_upload_another_copy)
        // Runs the semantics click action directly rather than a touch, on the first matching node
        // in depth-first order, which belongs to the first row.
        clickable(root, viewLabel)!!.config[SemanticsActions.OnClick].action!!()
        // dt-2 is the id of the first row's ticket in the fixture's data; dt-3 is the ticket
        // marked not for sale above.
        assertEquals(listOf(ID("dt-2")), viewed)
    }

    /**
     * Searches the view tree depth-first and returns the first ViewRootForTest it meets, which is
     * the Compose root.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * A node's own texts come before its children's, and children are taken in order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Children are searched before the node itself, so the innermost clickable node that shows the
     * label wins; an enclosing clickable node counts only when no descendant matches.
     */
    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
}
