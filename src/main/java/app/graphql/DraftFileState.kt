package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum DraftFileState. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class DraftFileState(val rawValue: String) {
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    PROCESSING("PROCESSING"),
    RECEIVED("RECEIVED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DraftFileState", listOf("COMPLETED", "FAILED", "PROCESSING", "RECEIVED"))
        val knownEntries: List<DraftFileState> get() = listOf(COMPLETED, FAILED, PROCESSING, RECEIVED)
    }
}
