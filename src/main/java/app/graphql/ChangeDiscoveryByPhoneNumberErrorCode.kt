package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ChangeDiscoveryByPhoneNumberErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ChangeDiscoveryByPhoneNumberErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ChangeDiscoveryByPhoneNumberErrorCode", listOf())
        fun safeValueOf(rawValue: String): ChangeDiscoveryByPhoneNumberErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
