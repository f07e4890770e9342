package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum Palette. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class Palette(val rawValue: String) {
    ADE("ADE"),
    KINGS_DAY("KINGS_DAY"),
    NYE("NYE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Palette", listOf("ADE", "KINGS_DAY", "NYE"))
    }
}
