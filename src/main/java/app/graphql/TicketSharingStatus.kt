package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketSharingStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class TicketSharingStatus(val rawValue: String) {
    SharedAndAccepted("SharedAndAccepted"),
    SharedButNotAccepted("SharedButNotAccepted"),
    NotShared("NotShared"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketSharingStatus", listOf("SharedAndAccepted", "SharedButNotAccepted", "NotShared"))
        val knownEntries: List<TicketSharingStatus> get() = listOf(SharedAndAccepted, SharedButNotAccepted, NotShared)
    }
}
