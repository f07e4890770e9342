package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum FieldInputType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class FieldInputType(val rawValue: String) {
    BOOLEAN("BOOLEAN"),
    DATE("DATE"),
    EMAIL("EMAIL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FieldInputType", listOf("BOOLEAN", "DATE", "EMAIL"))
    }
}
