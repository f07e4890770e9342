/*
 * Cart input where ticket count and ids may be absent but listing fields are required.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class AddTicketsToCartInput(
  val amountOfTickets: Optional<Int?>,
  val listingHash: String,
  val listingId: ID,
  val ticketIds: Optional<List<ID?>?>
)
