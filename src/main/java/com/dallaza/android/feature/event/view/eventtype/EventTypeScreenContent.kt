/*
 * Renders the available listings for one event type and routes the listings' callbacks back into
 * the view model. The observed date state becomes an optional date filter, and organizer mode
 * comes from the loaded event. Both callbacks are memoised, so recompositions pass the same lambda
 * instances for as long as their keys stay the same.
 */
package com.dallaza.android.feature.event.view.eventtype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel.EventDateState
import app.event.listings.AvailableListings

class EventTypeScreenContent internal constructor(
    private val viewModel: EventTypeViewModel,
    private val isEditable: Boolean,
    private val eventId: ID,
    private val eventTypeId: ID,
    private val flags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Starting from the current value keeps the first frame from rendering with no state.
        val viewState: EventDateState? by viewModel.viewState.observeAsState(viewModel.viewState.value)
        // Only Actual gives a date range; every other state, null included, passes no date
        // filter.
        val dateRange = when (val dateState = viewState) {
            is EventDateState.Actual -> {
                DateRange(dateState.startDate, dateState.endDate)
            }
            else -> null
        }

        // Organizer mode depends only on whether the event has organizer resale data, so it is
        // false when no event is loaded.
        val showAsOrganizer = viewModel.event?.organizerResale != null

        AvailableListings(
            showCheckout = isEditable,
            showAsOrganizer = showAsOrganizer,
            eventId = eventId,
            eventTypeId = eventTypeId,
            eventTypeName = viewModel.eventType?.title.orEmpty(),
            flags = flags,
            dateRange = dateRange,
            preferredCurrency = viewModel.preferredCurrencyManager.currency(),
            onEventTypeSelectedAction = remember(viewModel) {
                { eventType: EventType ->
                    viewModel.onEventTypeSelected(eventType)
                }
            },
            loadDataOnFilterSuccessAction = remember(viewModel, eventId, eventTypeId) {
                {
                    // This reloads the ids captured when the lambda was remembered. Both ids are
                    // remember keys, so a content object built with other ids gets a new lambda
                    // that reloads those ids.
                    viewModel.reloadEventType(
                        eventId = eventId,
                        eventTypeId = eventTypeId,
                    )
                }
            },
            null,
        )
    }
}
