/*
 * Pairs a required draft ID with the TicketIssuanceMethod value to apply.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class ChangeTicketIssuanceMethodInput(
  val draftId: ID,
  val ticketIssuanceMethod: TicketIssuanceMethod
)
