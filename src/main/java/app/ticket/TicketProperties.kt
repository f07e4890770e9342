/*
 * Display details of one ticket, filled by toTicketProperties; event-type dates, price, seller,
 * personalised name, seating and validity range may be null.
 */
package app.ticket

import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money
import java.time.OffsetDateTime

data class TicketProperties(
    val eventTypeName: String,
    val eventTypeStartDate: OffsetDateTime?,
    val eventTypeEndDate: OffsetDateTime?,
    val canBeEdited: Boolean,
    val price: Money?,
    val sellerName: String?,
    val personalisedName: String?,
    val isRepersonalisationAllowed: Boolean,
    val seating: Seating?,
    val validityDateRange: DateRange?,
)
