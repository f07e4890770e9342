/*
 * Filter input holding an optional ticketTypes ID list, left Absent by default.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class EventMonthFilterInput(
    val ticketTypes: Optional<List<ID>> = Optional.Absent
)
