/*
 * Launches DetachTicket for the given ticket id on the view model's scope with its io dispatcher,
 * so invoke returns without waiting for it to finish.
 */
package app.ui.actions2

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class DraftIdAction(private val viewModel: SellDraftViewModel) : (ID) -> Unit {
    override fun invoke(ticketId: ID) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            DetachTicket(viewModel, ticketId)()
        }
    }
}
