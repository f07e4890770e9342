package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ImportedFileStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ImportedFileStatus(val rawValue: String) {
    COMPLETE("COMPLETE"),
    FAILED("FAILED"),
    PROCESSING("PROCESSING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ImportedFileStatus", listOf("COMPLETE", "FAILED", "PROCESSING"))
        val knownEntries: List<ImportedFileStatus> get() = listOf(COMPLETE, FAILED, PROCESSING)
    }
}
