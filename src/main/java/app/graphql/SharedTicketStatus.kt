package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum SharedTicketStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class SharedTicketStatus(val rawValue: String) {
    Accepted("Accepted"),
    Unclaimed("Unclaimed"),
    Revoked("Revoked"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SharedTicketStatus", listOf("Accepted", "Unclaimed", "Revoked"))
        fun knownValues(): Array<SharedTicketStatus> = arrayOf(Accepted, Unclaimed, Revoked)
    }
}
