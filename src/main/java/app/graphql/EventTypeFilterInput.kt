package app.graphql

import com.apollographql.apollo.api.Optional

/**
 * Filter for event types
 * @property autoBuyEnabled Is auto buy enabled for the event type
 */
data class EventTypeFilterInput(
  val autoBuyEnabled: Optional<Boolean?> = Optional.Absent,
  val hasGroup: Optional<Boolean?>,
  val ticketCategory: TicketCategory
)
