/*
 * Failure state of the sold-listings screen, keeping the requested event and event type ids.
 */
package app.event.listings

import com.dallaza.android.core.model.id.ID

data class Error(
    val eventId: ID,
    val eventTypeId: ID
) : SoldListingsViewModel.State
