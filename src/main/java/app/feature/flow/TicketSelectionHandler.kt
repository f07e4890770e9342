/*
 * Handles a ticket tap by passing the current loaded state and the tapped id to selectTicket on
 * the io dispatcher. Taps made while the state is not loaded are ignored.
 */
package app.feature.flow

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class TicketSelectionHandler(private val viewModel: AttachTicketViewModel) {
    fun onTicketSelected(id: ID) {
        val current = viewModel.uiState.value as? AttachTicketViewModel.AttachTicketUiState.LoadedState ?: return
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.selectTicket(current, id) }
    }
}
