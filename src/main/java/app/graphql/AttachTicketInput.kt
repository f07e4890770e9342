/*
 * Groups three required IDs: the ticket, the draft and the ticket it attaches to.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class AttachTicketInput(
  val attachedToTicketId: ID,
  val draftId: ID,
  val ticketId: ID
)
