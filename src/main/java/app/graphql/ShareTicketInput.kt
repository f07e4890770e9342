/*
 * Requires a ticket ID; username defaults to Optional.Absent when not given.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class ShareTicketInput(
  val ticketId: ID,
  val username: Optional<String> = Optional.Absent
)
