/*
 * Routes one call to one of two unrelated actions, chosen by kind. With kind 0, first and second
 * are a TicketDao and an SQLiteConnection, and the incoming ArrayMap is handed to loadRelatedRows.
 * Any other kind builds PaymentMethodUpdate request params from the payment intent's type code and
 * product usage tokens, then passes them to client.g.a. If kind does not match the argument types,
 * a cast throws ClassCastException.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import app.payments.StripePaymentIntent
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.a_2

class AnalyticsCallback(private val kind: Int, private val first: Any, private val second: Any) :
    (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val dao = first as TicketDao
                val connection = second as SQLiteConnection
                @Suppress("UNCHECKED_CAST")
                val map = value as ArrayMap<String, List<Any>>
                dao.loadRelatedRows(connection, map)
            }
            else -> {
                val client = first as a_2
                val event = PaymentAnalyticsEvent.PaymentMethodUpdate
                val paymentIntent = second as StripePaymentIntent
                val paymentMethodType = paymentIntent.type.code
                val productUsageTokens = paymentIntent.productUsageTokens()
                val requestParams = client.i.c(event, productUsageTokens, paymentMethodType)
                client.g.a(requestParams)
            }
        }
        // Both branches return Unit, so the Any result exists only to satisfy the function type.
        return Unit
    }
}
