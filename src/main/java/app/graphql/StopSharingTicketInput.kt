/*
 * Wraps the required ID of the ticket whose sharing stops in one immutable value.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class StopSharingTicketInput(
  val ticketId: ID
)
