package sell.ticket.navigation

import androidx.navigation.NavController
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

class TicketRefreshHandler(
    private val fragment: DraftTicketsFragment,
    private val navController: NavController,
) : Function1<ID, Unit> {

    /**
     * The current screen is popped first, then deletion is requested; no result is awaited.
     */
    override fun invoke(draftTicketId: ID) {
        navController.popBackStack()
        fragment.ticketsViewModel.value.deleteDraftTicket(draftTicketId = draftTicketId)
    }
}
