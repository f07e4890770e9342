package feature.sell.draftticket

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.organizer.sections.DraftFixAction
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DorsaVelScreenTest {

    @Test
    fun aTicketSoldBeforeGetsItsGuideAndTheHelpButtonReportsTheTicket() {
        // The seller signed in on the stand-in, where their draft's ticket was found sold before.
        val flow = SellFlowFixture("user-1")
        // The draft must already be in the fixture's seed, since get is asserted non-null; its
        // fields are overwritten in place before the view model is built.
        flow.server.store.get("DraftTicket", "dt-1")!!.putAll(mapOf("isValid" to false, "errors" to listOf(mapOf("__typename" to "DraftTicketError",
            "type" to "TICKET_BARCODE_ALREADY_SOLD_BY_THE_SELLER", "message" to "Sold before", "suggestedEvent" to null, "suggestedEventType" to null))))
        val model = flow.graph.dorsaVelModelProvider.get()
        val viewModel = DraftTicketErrorDetailsViewModel(model, CoroutineDispatchers())

        val viewed = mutableListOf<ID>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Only the third callback records anything and the rest are no-ops, so the final
            // assertion shows that the help button called exactly that one.
            DorsaVelScreen(ID("dt-1"), {}, { viewed += it }, {}, {}, {}, {}, {}, {}, {}, {}, viewModel, {}, { _, _ -> })
        }
        // The view model produced the ticket's guide from the stand-in's draft: a sold-before error asks to
        // check the listings, then offers help.
        val content = flow.waitFor { viewModel.state.value.screenContent as? DraftTicketErrorDetailsViewModel.ScreenContent.ErrorGuidanceSteps }
        // Idling the main looper lets the composition catch up with the new state before the
        // semantics tree is read.
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(listOf(DraftFixAction.DoubleCheckTicketForSale, DraftFixAction.StillStuck), content.steps)
        assertEquals("NL-4417-0001", viewModel.state.value.ticketState!!.number)

        // The screen's top bar shows, and its help button reports this ticket.
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val button = allNodes(root).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Still need help?" }
        // The text node has no click action of its own, so the walk climbs its parents to the
        // first one that has one and invokes it directly.
        generateSequence(button) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(ID("dt-1")), viewed)
    }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root, or null if
     * there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
