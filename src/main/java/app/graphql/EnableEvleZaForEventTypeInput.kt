/*
 * Input with a required event type ID and a date range that may be absent or null.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class EnableEvleZaForEventTypeInput(
    val dateRange: Optional<DateRangeInput?>,
    val eventTypeId: ID
)
