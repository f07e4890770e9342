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
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.dallaza.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DraftTicketSeatingViewModelTest {
    private fun ticket(id: String) =
        DraftTicket(id, DraftTicket.State.COMPLETED, null, null, 1, 1, null, true, DraftTicket.TicketType.ENTRANCE, true, null, null, null, null)

    @Test
    fun firstTicketClosesAndGoesOnWhileTheLastGoesBackAndSaves() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val model = graph.dorsaVelModelProvider.get()
        model.updateDraft(
            Draft("d1", null, null, null, null, null, null, null, listOf(ticket("a"), ticket("b")), null, null, null, emptyList(), null,
                false, true, null, null, null, null, null, null, null),
        )
        val viewModel = DraftTicketSeatingViewModel(model, CoroutineDispatchers(main = Dispatchers.Unconfined))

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
    fun aSeatTypedOnTheSeatingPageIsSavedOnTheStandInsDraft() {
        // The ready seller's draft: its event type asks for a seat number, and only ticket dt-2 is for sale.
        val flow = SellFlowFixture("user-3")
        flow.server.store.get("EventType", "et-3")!!["seatingOptions"] =
            mapOf("__typename" to "SeatingOptions", "entrance" to false, "section" to false, "row" to false, "seat" to true)
        flow.server.store.get("DraftTicket", "dt-3")!!["isForSale"] = false
        val viewModel = DraftTicketSeatingViewModel(flow.graph.dorsaVelModelProvider.get(), CoroutineDispatchers())
        var left = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DraftTicketSeatingScreen(ID("dt-2"), {}, { left = true }, viewModel) }

        // The page loads the ticket from the stand-in; its seat field's text is saved with changeDraftTicketSeating, then the page leaves.
        val field = waitFor { root(activity)?.let { editable(it) } }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("12"))
        val save = waitFor { root(activity)?.let { clickable(it, activity.getString(R.string.draft_ticket_seating_save)) } }
        save.config[SemanticsActions.OnClick].action!!()
        waitFor { left.takeIf { it } }
        assertEquals("12", (flow.server.store.get("DraftTicket", "dt-2")!!["seating"] as Map<*, *>)["seat"])
        activity.finish()
    }

    /** A bounded wait: the save button's loading indicator animates endlessly, so the looper is never idled whole. */
    private fun <T> waitFor(found: () -> T?): T {
        repeat(100) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100))
            repeat(50) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask() }
            found()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }

    private fun root(activity: ComponentActivity) = composeRoot(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun editable(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull { editable(it) }

    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
