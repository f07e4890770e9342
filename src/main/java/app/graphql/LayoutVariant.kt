package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum LayoutVariant. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class LayoutVariant(val rawValue: String) {
    DEFAULT("DEFAULT"),
    COMPACT("COMPACT"),
    CURRENT("CURRENT"),
    ONBOARDING("ONBOARDING"),
    SHOWCASE("SHOWCASE"),
    OTHER__("OTHER__"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("LayoutVariant", listOf("DEFAULT", "COMPACT", "CURRENT", "ONBOARDING", "SHOWCASE", "OTHER__"))
        val knownEntries: List<LayoutVariant> get() = listOf(DEFAULT, COMPACT, CURRENT, ONBOARDING, SHOWCASE, OTHER__)
    }
}
