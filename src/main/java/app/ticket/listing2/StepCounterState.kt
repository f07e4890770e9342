/*
 * Holds a ticket counter's state: the price and its preferred-currency form, the current and
 * maximum count, and display flags.
 */
package app.ticket.listing2

import com.dallaza.android.core.model.SaleListing

data class StepCounterState(
  val price: SaleListing.Pricing,
  val priceInPreferredCurrency: SaleListing.Pricing,
  val count: Int,
  val maxCount: Int,
  val showCounter: Boolean,
  val loggedIn: Boolean,
  val showTicketCaptionCount: Boolean,
  val blockCounter: Boolean
)
