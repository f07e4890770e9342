package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

/**
 * Seating fields default to absent, which Apollo leaves out of the request entirely;
 * Optional.present(null) sends an explicit null instead.
 */
data class ChangeDraftTicketSeatingInput(
    /**
     * The id of the draft this ticket belongs to
     */
    val draftId: ID,
    /**
     * The entrance
     */
    val entrance: Optional<String?> = Optional.absent(),
    /**
     * The row
     */
    val row: Optional<String?> = Optional.absent(),
    /**
     * The seat
     */
    val seat: Optional<String?> = Optional.absent(),
    /**
     * The section
     */
    val section: Optional<String?> = Optional.absent(),
    /**
     * The id of the ticket thats seat data we want to update
     */
    val ticketId: ID
)
