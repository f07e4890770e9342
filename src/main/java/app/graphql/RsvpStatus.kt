package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum RsvpStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class RsvpStatus(val rawValue: String) {
    ATTENDING("ATTENDING"),
    INTERESTED("INTERESTED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("RsvpStatus", listOf("ATTENDING", "INTERESTED"))
    }
}
