package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum CancellationReason. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class CancellationReason(val rawValue: String) {
    CORONA("CORONA"),
    CANCELLED("CANCELLED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CancellationReason", listOf("CORONA", "CANCELLED"))
        val knownEntries: List<CancellationReason> get() = listOf(CORONA, CANCELLED)
    }
}
