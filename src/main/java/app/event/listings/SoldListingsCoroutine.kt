/*
 * Starts the sold-listings load for an event without suspending the caller.
 */
package app.event.listings

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class SoldListingsCoroutine(
    private val viewModel: SoldListingsViewModel,
    private val eventId: ID,
    private val eventTypeId: ID
) {
    /**
     * Launches SoldListingsStart in viewModelScope on repository.io, so the work is cancelled when
     * the view model is cleared, not when the caller leaves.
     */
    fun invoke() {
        viewModel.viewModelScope.launch(viewModel.repository.io) {
            SoldListingsStart(
                viewModel = viewModel,
                eventId = eventId,
                eventTypeId = eventTypeId
            ).invoke()
        }
    }
}
