/*
 * Holds a ticket sharing fragment: a status plus optional AcceptedBy and SharedBy entries, each
 * with a name, an avatar URL and an isViewer flag. All three classes compare, hash and print by
 * their fields through hand-written members. AcceptedBy and SharedBy have the same fields but are
 * separate nested types, so the type checks in their equals keep an AcceptedBy from ever equalling
 * a SharedBy.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import app.graphql.TicketSharingStatus

data class TicketSharing(
    val status: TicketSharingStatus,
    val acceptedBy: AcceptedBy?,
    val sharedBy: SharedBy?
) : Fragment.Data {
                      /**
                       * Status must match. acceptedBy and sharedBy each compare equal when both
                       * sides are null.
                       */
                      override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TicketSharing) return false

        if (status != other.status) return false
        if (acceptedBy != other.acceptedBy) return false
        if (sharedBy != other.sharedBy) return false

        return true
    }

                                                                /**
                                                                 * A null acceptedBy or sharedBy adds 0 at its step.
                                                                 * So with both absent, the hash is 31 * 31 *
                                                                 * hash(status).
                                                                 */
                                                                override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (acceptedBy?.hashCode() ?: 0)
        result = 31 * result + (sharedBy?.hashCode() ?: 0)
        return result
    }

                                                                            override fun toString(): String = "TicketSharing(status=$status, acceptedBy=$acceptedBy, sharedBy=$sharedBy)"

/**
 * A plain class, so its hand-written equals and hashCode are what make TicketSharing's field
 * comparison work by value.
 */
class AcceptedBy(
        val name: String,
        val avatarUrl: String,
        val isViewer: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AcceptedBy) return false

            if (name != other.name) return false
            if (avatarUrl != other.avatarUrl) return false
            // Two entries with the same name and avatarUrl but different isViewer values are not
            // equal.
            if (isViewer != other.isViewer) return false

            return true
        }

                                                                        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + avatarUrl.hashCode()
            result = 31 * result + isViewer.hashCode()
            return result
        }

                                                                                    override fun toString(): String = "AcceptedBy(name=$name, avatarUrl=$avatarUrl, isViewer=$isViewer)"
    }
    /**
     * Same fields and rules as AcceptedBy, kept as a separate type.
     */
    class SharedBy(
        val name: String,
        val avatarUrl: String,
        val isViewer: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is SharedBy) return false

            if (name != other.name) return false
            if (avatarUrl != other.avatarUrl) return false
            if (isViewer != other.isViewer) return false

            return true
        }

                                                                        /**
                                                                         * Uses the same fold as AcceptedBy, so equal field
                                                                         * values give equal hashes across the two types,
                                                                         * even though equals returns false between them.
                                                                         */
                                                                        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + avatarUrl.hashCode()
            result = 31 * result + isViewer.hashCode()
            return result
        }

                                                                                    override fun toString(): String = "SharedBy(name=$name, avatarUrl=$avatarUrl, isViewer=$isViewer)"
    }
}
