/*
 * Input holding one required ticketId; it has no optional fields.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class RemoveTicketFromSaleInput(
    val ticketId: ID
)
