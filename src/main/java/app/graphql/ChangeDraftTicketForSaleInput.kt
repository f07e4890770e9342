/*
 * Immutable value holding a draft ID, a ticket ID and a forSale flag.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class ChangeDraftTicketForSaleInput(
    val draftId: ID,
    val forSale: Boolean,
    val ticketId: ID
)
