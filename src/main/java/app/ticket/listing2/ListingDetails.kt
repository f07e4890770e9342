package app.ticket.listing2

import app.eventtickets.InboxPage
import com.dallaza.android.core.model.Cart
import com.dallaza.android.core.model.EventWarning
import com.dallaza.android.core.model.SaleListing
import com.dallaza.android.core.model.Ticket
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.model.id.ID

/**
 * Aggregated data for the listing detail screen.
 */
class ListingDetails(
  val eventId: ID,
  val eventTypeId: ID,
  val eventName: String,
  val warning: EventWarning?,
  val closedLoopInformation: ClosedLoopInformation?,
  val venue: Venue?,
  val listing: SaleListing,
  val tickets: InboxPage<Ticket>,
  val cart: Cart?
)
