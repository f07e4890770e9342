package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TagTheme. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class TagTheme(val rawValue: String) {
    ade("ade"),
    kingsday("kingsday"),
    newyears("newyears"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TagTheme", listOf("ade", "kingsday", "newyears"))
        val knownEntries: List<TagTheme> get() = listOf(ade, kingsday, newyears)
    }
}
