package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum AutoBuyErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class AutoBuyErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AutoBuyErrorCode", listOf())
        fun knownValues(): Array<AutoBuyErrorCode> = arrayOf()
    }
}
