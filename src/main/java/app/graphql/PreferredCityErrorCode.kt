package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum PreferredCityErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class PreferredCityErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PreferredCityErrorCode", listOf())
        val knownEntries: List<PreferredCityErrorCode> get() = listOf()
    }
}
