package app.event.mapper

import app.graphql.TicketStatus2
import com.dallaza.android.core.model.TicketStatus

/**
 * A ticket that is locked, not for sale, or in a status the app does not know (UNKNOWN__) maps to
 * LOCKED, so it is never offered as available.
 */
internal fun TicketStatus2.toTicketStatus(): TicketStatus = when (this) {
    TicketStatus2.AVAILABLE -> TicketStatus.AVAILABLE
    TicketStatus2.RESERVED -> TicketStatus.RESERVED
    TicketStatus2.SOLD -> TicketStatus.SOLD
    TicketStatus2.LOCKED, TicketStatus2.NOT_FOR_SALE, TicketStatus2.UNKNOWN__ -> TicketStatus.LOCKED
}
