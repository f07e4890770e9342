package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum FilterTypeEnum. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 * The values are those that IdentityFieldMapper branches on.
 */
enum class FilterTypeEnum(val rawValue: String) {
    DATE("DATE"),
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    SELECT("SELECT"),
    TEXT("TEXT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FilterTypeEnum", listOf("DATE", "EMAIL", "PHONE", "SELECT", "TEXT"))
        val knownEntries: List<FilterTypeEnum> get() = listOf(DATE, EMAIL, PHONE, SELECT, TEXT)
    }
}
