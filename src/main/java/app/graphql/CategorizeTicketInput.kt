/*
 * Groups three required IDs: an event, an event type and an imported ticket.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class CategorizeTicketInput(
  val eventId: ID,
  val eventTypeId: ID,
  val importedTicketId: ID
)
