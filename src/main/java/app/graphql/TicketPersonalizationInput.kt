/*
 * Input linking a ticketId to a mutable ArrayList of personalization field entries.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class TicketPersonalizationInput(
    val personalizationFields: ArrayList<TicketPersonalizationFieldInput>,
    val ticketId: ID
)
