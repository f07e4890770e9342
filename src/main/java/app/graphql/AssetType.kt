package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum AssetType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class AssetType(val rawValue: String) {
    BACKGROUND_IMAGE("BACKGROUND_IMAGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AssetType", listOf("BACKGROUND_IMAGE"))
        fun safeValueOf(rawValue: String): AssetType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
