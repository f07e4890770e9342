package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum LockReason. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class LockReason(val rawValue: String) {
    SECURE_SWAP("SECURE_SWAP"),
    WAITING_FOR_AUTH_TOKEN("WAITING_FOR_AUTH_TOKEN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("LockReason", listOf("SECURE_SWAP", "WAITING_FOR_AUTH_TOKEN"))
        fun safeValueOf(rawValue: String): LockReason = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
