package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum CategoryType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class CategoryType(val rawValue: String) {
    ARTICLE("ARTICLE"),
    SPONSORED("SPONSORED"),
    EVENTS("EVENTS"),
    UNCATEGORIZED("UNCATEGORIZED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CategoryType", listOf("ARTICLE", "SPONSORED", "EVENTS", "UNCATEGORIZED"))
        fun safeValueOf(rawValue: String): CategoryType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
