/*
 * Checks DraftTicketSeatingViewModel in two ways. The first test puts a two-ticket draft into the
 * graph's model and reads seatingState after each selectTicket: the first ticket closes on back
 * and saves then continues, while the last goes back and only saves. The second opens
 * DorsaVelActivity, moves to the tickets step and taps a row's seating label. It then types a
 * seat, saves, and checks that seat on the server's draft ticket. The helpers search the current
 * page's laid-out semantics tree by label or by SetText action.
 */
package app.sell.seating

import app.di2.AppComponent
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.sell.R as SellR
import com.dallaza.dallaza.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DraftTicketSeatingViewModelTest {
    /**
     * Builds a completed entrance ticket whose other fields are fixed, so the two tickets differ
     * only in id.
     */
    private fun ticket(id: String) =
        DraftTicket(id, DraftTicket.State.COMPLETED, null, null, 1, 1, null, true, DraftTicket.TicketType.ENTRANCE, true, null, null, null, null)

    @Test
    fun firstTicketClosesAndGoesOnWhileTheLastGoesBackAndSaves() {
        // Both providers are started as they would be at launch, before the Hilt graph is read.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // The view model is built on this same model, so the draft is put there before it is
        // created.
        val model = graph.dorsaVelModelProvider.get()
        model.updateDraft(
            Draft("d1", null, null, null, null, null, null, null, listOf(ticket("a"), ticket("b")), null, null, null, emptyList(), null,
                false, true, null, null, null, null, null, null, null),
        )
        // The Unconfined main dispatcher runs the view model's coroutines on the calling thread
        // until their first suspension, so seatingState is already set when selectTicket returns.
        val viewModel = DraftTicketSeatingViewModel(model, CoroutineDispatchers(main = Dispatchers.Unconfined))

        // A null id selects the draft's first ticket, which here is a.
        viewModel.selectTicket(null)
        val first = viewModel.seatingState.value as TicketSeatingState
        assertEquals(ID("a"), first.ticketState.id)
        assertEquals(DraftTicketSeatingViewModel.BackNavigationType.CLOSE, first.backNavigationType)
        assertEquals(DraftTicketSeatingViewModel.SaveType.SaveAndContinue, first.saveType)

        viewModel.selectTicket(ID("b"))
        val last = viewModel.seatingState.value as TicketSeatingState
        assertEquals(DraftTicketSeatingViewModel.BackNavigationType.BACK, last.backNavigationType)
        assertEquals(DraftTicketSeatingViewModel.SaveType.Save, last.saveType)
    }

    @Test
    fun aTicketRowsAddSeatingButtonOpensTheSeatingPageWhoseSeatIsSavedOnTheStandInsDraft() {
        // The ready seller's draft: its event type asks for a seat number, and only ticket dt-2 is for sale.
        val flow = SellFlowFixture("user-3")
        // Asking for a seat and nothing else leaves the seating page with a text field, which
        // editable finds.
        flow.server.store.get("EventType", "et-3")!!["seatingOptions"] =
            mapOf("__typename" to "SeatingOptions", "entrance" to false, "section" to false, "row" to false, "seat" to true)
        // With dt-3 not for sale, dt-2's row is the one that offers seating, so the first matching
        // label belongs to it.
        flow.server.store.get("DraftTicket", "dt-3")!!["isForSale"] = false
        flow.activity = Robolectric.buildActivity(DorsaVelActivity::class.java, Intent(flow.context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)).setup().get()
        // This waits for a page, so the nav controller has a current destination before
        // action_toTickets is navigated.
        flow.waitFor { flow.page() }
        (flow.activity.supportFragmentManager.findFragmentById(SellR.id.nav_host_fragment_container_view) as NavHostFragment).navController.navigate(SellR.id.action_toTickets)

        // The tickets step's row of dt-2 offers its seating; the button opens the step's seating route, which loads the ticket.
        val addSeating = flow.activity.getString(R.string.sell_confirm_third_party)
        click(flow, addSeating)
        val field = flow.waitFor { root(flow)?.let { editable(it) } }
        // The seat typed is saved with changeDraftTicketSeating; the page goes back to the list, whose row now edits the seating.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("12"))
        click(flow, flow.activity.getString(R.string.draft_ticket_seating_save))
        // The list is back once the no-transferred text is present and the seating label has gone
        // from every row.
        flow.waitFor { root(flow)?.let { texts(it) }?.takeIf { flow.activity.getString(R.string.sell_no_transferred) in it && addSeating !in it } }
        // The server keeps seating as a nested map, read here by its seat key.
        assertEquals("12", (flow.server.store.get("DraftTicket", "dt-2")!!["seating"] as Map<*, *>)["seat"])
        flow.activity.finish()
    }

    /** The tickets step's compose root, measured and laid out: under Robolectric nothing draws, so no frame lays out what changed. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun root(flow: SellFlowFixture) =
        flow.page()?.view?.let { composeRoot(it) }?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode

    /**
     * Polls until a clickable node carrying the label exists on the current page, then invokes its
     * click action.
     */
    private fun click(flow: SellFlowFixture, label: String) =
        flow.waitFor { root(flow)?.let { clickable(it, label) } }.config[SemanticsActions.OnClick].action!!()

    /**
     * Returns the first Compose root at or under view, searching depth first.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Returns the first node with a SetText action, checking each parent before its children.
     */
    private fun editable(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull { editable(it) }

    /**
     * Children are searched before the node itself, so the deepest clickable node whose texts
     * contain the label wins over a clickable ancestor that also contains it.
     */
    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }

    /**
     * Collects every Text value of the node and its descendants as plain strings.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
