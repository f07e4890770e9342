/*
 * Claim state of a ticket: idle, accepted, unclaimed, revoked, or failed with an exception. Each
 * of Accepted, Unclaimed and Revoked carries nullable display names and an ownTicket flag.
 */
package ticket.result

import com.dallaza.android.core.model.id.ID

sealed class ClaimStatus {
    object Idle : ClaimStatus()

    data class Accepted(
        val ticketId: ID,
        val ownerName: String?,
        val eventName: String?,
        val acceptedByUser: Boolean,
        val ownTicket: Boolean,
        val acceptedByName: String?,
        val acceptedByAvatar: String?,
    ) : ClaimStatus()

    data class Unclaimed(
        val ticketId: ID,
        val ownerName: String?,
        val ownerAvatar: String?,
        val eventName: String?,
        val ownTicket: Boolean,
    ) : ClaimStatus()

    /**
     * Unlike Accepted and Unclaimed, Revoked carries no ticketId, so a receiver cannot tie it back
     * to a specific ticket.
     */
    data class Revoked(
        val ownerName: String?,
        val eventName: String?,
        val ownerAvatar: String?,
        val ownTicket: Boolean,
    ) : ClaimStatus()

    data class Error(val cause: Exception) : ClaimStatus()
}
