package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum PaymentPlatformName. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class PaymentPlatformName(val rawValue: String) {
    ADYEN("ADYEN"),
    STRIPE("STRIPE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PaymentPlatformName", listOf("ADYEN", "STRIPE"))
    }
}
