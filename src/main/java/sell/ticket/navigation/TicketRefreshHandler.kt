package sell.ticket.navigation

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.actions2.DeleteDraftFile
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import kotlinx.coroutines.launch

class TicketRefreshHandler(
    private val fragment: DraftTicketsFragment,
    private val navController: NavController,
) : Function1<ID, Unit> {

    /**
     * The current screen is popped first, then deletion is requested; no result is awaited.
     */
    override fun invoke(draftTicketId: ID) {
        navController.popBackStack()
        // The list's delete (as its file dialog does): on the io dispatcher, in the view model's scope.
        val viewModel = fragment.ticketsViewModel.value
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { DeleteDraftFile(viewModel, draftTicketId)() }
    }
}
