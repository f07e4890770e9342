package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum MoneyMachineErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class MoneyMachineErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("MoneyMachineErrorCode", listOf())
        fun safeValueOf(rawValue: String): MoneyMachineErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
