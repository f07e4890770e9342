package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum PaymentStatus. PaymentStatusWorker reads a status by its position: the first two
 * end the payment as failed, the third keeps it pending, the fourth waits on a redirect and the fifth is
 * paid. Any other value the server sends reads as UNKNOWN__ (still pending).
 */
enum class PaymentStatus(val rawValue: String) {
    CANCELLED("CANCELLED"),
    FAILED("FAILED"),
    PENDING("PENDING"),
    PENDING_REDIRECT("PENDING_REDIRECT"),
    PAID("PAID"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PaymentStatus", listOf("CANCELLED", "FAILED", "PENDING", "PENDING_REDIRECT", "PAID"))
    }
}
