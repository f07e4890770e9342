package app.sell.callbacks

import androidx.lifecycle.viewModelScope
import app.ui.actions2.ChangeDraftTicketForSale
import app.ui.actions2.SellDraftViewModel
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

/**
 * A draft-ticket row's mark-for-sale action: puts the ticket up for sale on the io dispatcher.
 */
class ListingManagementLambda(private val viewModel: SellDraftViewModel) : (ID) -> Unit {
    override fun invoke(ticketId: ID) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            ChangeDraftTicketForSale(viewModel, ticketId, true)()
        }
    }
}
