/*
 * Failure state for reserved listings, keeping the ids and date filter of the failed request.
 */
package app.event.listings

import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID

data class Error(
    val eventId: ID,
    val eventTypeId: ID,
    val filterDates: DateRange?
) : ReservedListingsViewModel.ReservedListingsState
