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
}
