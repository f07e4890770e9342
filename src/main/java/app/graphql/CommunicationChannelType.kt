package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum CommunicationChannelType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class CommunicationChannelType(val rawValue: String) {
    EMAIL("EMAIL"),
    PUSH("PUSH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CommunicationChannelType", listOf("EMAIL", "PUSH"))
        val knownEntries: List<CommunicationChannelType> get() = listOf(EMAIL, PUSH)
    }
}
