package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum AutoBuyStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class AutoBuyStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    CANCELLED("CANCELLED"),
    EXPIRED("EXPIRED"),
    FAILED("FAILED"),
    FULFILLED("FULFILLED"),
    PARTIALLY_FULFILLED("PARTIALLY_FULFILLED"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AutoBuyStatus", listOf("ACTIVE", "CANCELLED", "EXPIRED", "FAILED", "FULFILLED", "PARTIALLY_FULFILLED", "UNKNOWN"))
        fun knownValues(): Array<AutoBuyStatus> = arrayOf(ACTIVE, CANCELLED, EXPIRED, FAILED, FULFILLED, PARTIALLY_FULFILLED, UNKNOWN)
    }
}
