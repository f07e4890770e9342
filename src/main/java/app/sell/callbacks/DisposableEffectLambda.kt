package app.sell.callbacks

import androidx.lifecycle.viewModelScope
import app.ui.actions2.ChangeDraftTicketForSale
import app.ui.actions2.SellDraftViewModel
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

/**
 * A draft-ticket row's mark-not-for-sale action: takes the ticket off sale on the io dispatcher.
 */
class DisposableEffectLambda(private val viewModel: SellDraftViewModel) : (ID) -> Unit {
    override fun invoke(ticketId: ID) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            ChangeDraftTicketForSale(viewModel, ticketId, false)()
        }
    }
}
