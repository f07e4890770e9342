/*
 * Input value pairing a date range with an event ID. Two instances are equal when both fields
 * match.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class EnableEvleZaForDatesInput(
        val dateRange: DateRangeInput,
        val eventId: ID
)
