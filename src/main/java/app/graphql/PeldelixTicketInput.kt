/*
 * Input naming a categorized ticket, its event and event type by ID.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class PeldelixTicketInput(
  val categorizedTicketId: ID,
  val eventId: ID,
  val eventTypeId: ID
)
