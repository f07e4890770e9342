package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum PaymentMethodType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class PaymentMethodType2(val rawValue: String) {
    CREDIT_CARD("CREDIT_CARD"),
    PREPAYMENT("PREPAYMENT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PaymentMethodType", listOf("CREDIT_CARD", "PREPAYMENT"))
        fun knownValues(): Array<PaymentMethodType2> = arrayOf(CREDIT_CARD, PREPAYMENT)
    }
}
