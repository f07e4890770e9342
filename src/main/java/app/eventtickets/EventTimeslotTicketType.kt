/*
 * Pairs a ticket type's title with its event type ID.
 */
package app.eventtickets

import com.dallaza.android.core.model.id.ID

data class EventTimeslotTicketType(val title: String, val eventTypeId: ID)
