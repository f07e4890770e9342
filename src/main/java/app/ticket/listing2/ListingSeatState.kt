/*
 * Holds one seat's location labels and ticket status, plus its enabled and checked flags.
 */
package app.ticket.listing2

import com.dallaza.android.core.model.TicketStatus

data class ListingSeatState(
  val entrance: String,
  val section: String,
  val row: String,
  val seat: String,
  val status: TicketStatus,
  val enabled: Boolean,
  val checked: Boolean
)
