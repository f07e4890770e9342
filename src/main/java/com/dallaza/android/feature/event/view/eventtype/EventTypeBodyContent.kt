/*
 * Renders the reserved listings for one event type as a composable function object. It observes
 * the view model's date state and passes it to the listings together with the ids, flags and index
 * given to the constructor, so each new state recomposes the listings with a new date range.
 */
package com.dallaza.android.feature.event.view.eventtype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel.EventDateState
import app.event.listings.ReservedListings

class EventTypeBodyContent(
    private val viewModel: EventTypeViewModel,
    private val isEditable: Boolean,
    private val isLoading: Boolean,
    private val eventId: ID,
    private val eventTypeId: ID,
    private val index: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Seeding with the current value lets the first composition use the stored state instead
        // of null while LiveData has not yet emitted.
        val viewState: EventDateState? by viewModel.viewState.observeAsState(viewModel.viewState.value)
        // Only ActualDates yields a range; any other state, and no state at all, sends null.
        val dateRange = when (val dateState = viewState) {
            is EventDateState.ActualDates -> {
                DateRange(dateState.startDate, dateState.endDate)
            }
            else -> null
        }

        ReservedListings(
            showCheckout = isEditable,
            showAsLoading = isLoading,
            eventId = eventId,
            eventTypeId = eventTypeId,
            eventTypeName = viewModel.eventType?.title.orEmpty(),
            index = index,
            dateRange = dateRange,
            preferredCurrency = viewModel.preferredCurrencyManager.currency(),
            null,
        )
    }
}
