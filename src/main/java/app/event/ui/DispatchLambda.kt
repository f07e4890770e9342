/*
 * Acts as a one-argument callback whose behavior is chosen by kind. With 0 it casts the payload to
 * a String and the argument to LazyListScope, then adds one item drawn by TextRowItem. With any
 * other value it builds an analytics request for PaymentIntentRefresh and passes it on through the
 * payload. Either cast throws ClassCastException if the types differ.
 */
package app.event.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.PaymentAnalyticsRequestFactory

internal class DispatchLambda(private val payload: Any, private val kind: Int) :
    Function1<Any?, kotlin.Unit> {
    override fun invoke(argument: Any?): kotlin.Unit {
        return when (kind) {
            0 -> {
                val text = payload as String
                val lazyListScope = argument as LazyListScope
                lazyListScope.item {
                    TextRowItem(
                        text = text
                    )(this)
                }

                kotlin.Unit
            }

            else -> {
                val target = payload as com.stripe.android.networking.a_2

                val request = PaymentAnalyticsRequestFactory.c(
                    target.i,
                    PaymentAnalyticsEvent.PaymentIntentRefresh,
                    null,
                    null,
                    null,
                    null,
                    62
                )
                target.g.a(request)
                kotlin.Unit
            }
        }
    }
}
