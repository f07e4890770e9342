package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum FilterTypeEnum. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class FilterTypeEnum(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FilterTypeEnum", listOf())
        val knownEntries: List<FilterTypeEnum> get() = listOf()
    }
}
