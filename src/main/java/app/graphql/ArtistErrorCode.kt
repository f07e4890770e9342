package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ArtistErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ArtistErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ArtistErrorCode", listOf())
        fun safeValueOf(rawValue: String): ArtistErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
