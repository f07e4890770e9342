/*
 * Builds a draft of four tickets in one PDF file and checks the rows SellDraftViewModel derives
 * for them: each row's actions, its type label with position, its display state, and whether
 * selling may continue. The view model gets the model, feature toggles and store from the
 * Robolectric application's Hilt component. The draft therefore has to be pushed into that shared
 * model with updateDraft before loadDraftFiles reads it. The ticket helper fixes every field
 * except id, type, sale flag, attachment target and an optional scan error.
 */
package app.ui.actions2

import app.di2.AppComponent
import app.factory.CoroutineDispatchers
import app.sell.steps.Coordinator
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.dallaza.android.core.model.sell.Draft.DraftTicket.TicketType
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sell.EntranceSaleChecker
import sell.ImportModeMapper
import sell.SellAction
import sell.TicketActionsResolver
import sell.TicketStatusResolver

@RunWith(RobolectricTestRunner::class)
class SellDraftViewModelTest {
    /**
     * attachedTo holds the id of the ticket an attachment belongs to; error adds a single SCAN
     * error to the ticket.
     */
    private fun ticket(id: String, type: TicketType, forSale: Boolean, attachedTo: String? = null, error: Boolean = false) =
        DraftTicket(id, DraftTicket.State.COMPLETED, null, null, 1, 1, null, forSale, type, true, null, null,
            if (error) listOf(DraftTicket.DraftTicketError(DraftTicket.DraftTicketError.Type.SCAN, null, null, null, null, null, null, null)) else null,
            null, attachedTo)

    @Test
    fun eachTicketRowGetsItsPositionStatusAndActions() = runBlocking {
        // Robolectric starts no content providers, so Firebase's init provider is set up by hand
        // before the graph is used.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // The test application implements Hilt's generated component manager; casting its
        // component to AppComponent gives the providers used below.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val tickets = listOf(
            ticket("a", TicketType.ENTRANCE, true),
            ticket("b", TicketType.ENTRANCE, false),
            ticket("c", TicketType.ATTACHMENT, true, attachedTo = "a"),
            ticket("e", TicketType.ENTRANCE, true, error = true),
        )
        // The file holds the same four tickets in the same order, so the rows follow this list.
        val file = Draft.DraftFile("f1", "t.pdf", Draft.DraftFile.State.COMPLETED, Draft.DraftFile.Source.MANUAL, 4, tickets, null)
        val model = graph.dorsaVelModelProvider.get()
        model.updateDraft(
            Draft("d1", null, null, null, null, null, null, null, tickets, null, null, null, listOf(file), null,
                false, true, null, null, null, null, null, null, Draft.DraftFileType.PDF),
        )
        val viewModel = SellDraftViewModel(CoroutineDispatchers(), model, TicketActionsResolver(), TicketStatusResolver(),
            EntranceSaleChecker(), ImportModeMapper(),
            Coordinator(model, graph.featureTogglesProvider.get(), graph.dorsaVelStoreProvider.get()))

        // single() also asserts that the draft yields exactly one file group.
        val rows = viewModel.loadDraftFiles().single().draftTickets
        // Row a is an entrance for sale; b is not for sale and so offers MarkForSale; c is an
        // attachment and offers Detach; e has a scan error and shows HowToFix where the others
        // show View.
        assertEquals(
            listOf(
                listOf(SellAction.AttachToAnotherTicket, SellAction.MarkNotForSale, SellAction.View),
                listOf(SellAction.MarkForSale, SellAction.View),
                listOf(SellAction.Detach, SellAction.View),
                listOf(SellAction.AttachToAnotherTicket, SellAction.HowToFix),
            ),
            rows.map { it.actions },
        )
        // The attachment shows the position of the ticket it belongs to.
        assertEquals(
            listOf(TicketTypeState.Entrance(1), TicketTypeState.Entrance(2), TicketTypeState.Attachment(1), TicketTypeState.Entrance(4)),
            rows.map { it.typeState },
        )
        // Only the first three rows' display states are checked: Loading for a, Done for b and
        // Attachment(true) for c.
        assertEquals(listOf(DraftFileState.Loading, DraftFileState.Done, DraftFileState.Attachment(true)), rows.take(3).map { it.display })
        // With this mix of tickets, including the errored ticket e, continuing is Enabled.
        assertEquals(sell.EntranceSaleState.Enabled, viewModel.continueState())
    }
}
