/*
 * Runs start for an event, event type and date range in the view model's scope on the IO
 * dispatcher, so the work is cancelled when the view model is cleared.
 */
package app.event.listings

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

private fun ReservedListingsViewModel.launchStartListings(eventId: ID, eventTypeId: ID, dateRange: DateRange?) {
    viewModelScope.launch(dispatchers.io) {
        start(
            eventId = eventId,
            eventTypeId = eventTypeId,
            dateRange = dateRange,
        )
    }
}
