package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum LayoutType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class LayoutType(val rawValue: String) {
    FLOW_ROW("FLOW_ROW"),
    CAROUSEL("CAROUSEL"),
    GRID("GRID"),
    BANNER("BANNER"),
    PROMPT("PROMPT"),
    OTHER__("OTHER__"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("LayoutType", listOf("FLOW_ROW", "CAROUSEL", "GRID", "BANNER", "PROMPT", "OTHER__"))
        val knownEntries: List<LayoutType> get() = listOf(FLOW_ROW, CAROUSEL, GRID, BANNER, PROMPT, OTHER__)
    }
}
