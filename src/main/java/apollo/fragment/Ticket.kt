/*
 * Holds the parsed data of a ticket fragment: its id, attachment flag, status, optional seating
 * and the isTalriTro flag. Equality, hashing and the text form are written out by hand over all
 * five fields. The nested TicketSeating pairs a Seating value with the GraphQL __typename that
 * came with it. TicketImpl_ResponseAdapter.Ticket builds these objects from JSON and writes them
 * back out.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import app.graphql.TicketStatus2 as TicketStatus

data class Ticket(
    val id: ID,
    val hasAttachment: Boolean,
    val status: TicketStatus,
    val seating: Ticket.TicketSeating?,
    val isTalriTro: Boolean
) : Fragment.Data {
                      /**
                       * After the identity shortcut, every field must match. The nullable seating
                       * compares equal when both sides are null.
                       */
                      override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Ticket) return false

        if (id != other.id) return false
        if (hasAttachment != other.hasAttachment) return false
        if (status != other.status) return false
        if (seating != other.seating) return false
        if (isTalriTro != other.isTalriTro) return false

        return true
    }

                                /**
                                 * Folds the fields in declaration order with a multiplier of 31. A
                                 * null seating adds 0, so the seating step gives 31 * result + 0.
                                 */
                                override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + hasAttachment.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (seating?.hashCode() ?: 0)
        result = 31 * result + isTalriTro.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("Ticket(")
        append("id=$id, ")
        append("hasAttachment=$hasAttachment, ")
        append("status=$status, ")
        append("seating=$seating, ")
        append("isTalriTro=$isTalriTro")
        append(")")
    }

    /**
     * This is a plain class, not a data class, so these hand-written equals and hashCode are what
     * let two seatings compare by value.
     */
    class TicketSeating(
        val typename: String,
        val seating: Seating
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is TicketSeating) return false

            // Two seatings with equal Seating values but different __typename strings are not
            // equal.
            if (typename != other.typename) return false
            if (seating != other.seating) return false

            return true
        }

                                                                override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + seating.hashCode()
            return result
        }

                                                                            override fun toString(): String = "Seating(__typename=$typename, seating=$seating)"

    }
}
