/*
 * Lists the states a Ticket can be in; Ticket parcels them by name.
 */
package com.dallaza.android.core.model

import androidx.annotation.Keep

@Keep
enum class TicketStatus {
    AVAILABLE,
    RESERVED,
    SOLD,
    LOCKED,
    DELETED
}
