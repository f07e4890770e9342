package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum FieldType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 * The values are those that UserRepository.getKycFields branches on.
 */
enum class FieldType(val rawValue: String) {
    DATE("DATE"),
    EMAIL("EMAIL"),
    FILE("FILE"),
    OPTION("OPTION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FieldType", listOf("DATE", "EMAIL", "FILE", "OPTION"))
        val knownEntries: List<FieldType> get() = listOf(DATE, EMAIL, FILE, OPTION)
    }
}
