/*
 * Zero-argument function whose constructor picks one of two modes: run a click callback, or return
 * the Stripe publishable key that PaymentConfiguration holds for a context.
 */
package app.listing.compose

import android.content.Context
import com.stripe.android.PaymentConfiguration

class ConfigLambda private constructor(
    private val mode: Int,
    private val argument: Any
) : Function0<Any> {
    public constructor(onClick: Function0<Unit>) : this(0, onClick as Any)

    public constructor(context: Context) : this(1, context as Any)

    @Suppress("UNCHECKED_CAST")
    public operator override fun invoke(): Any = when(mode) {
        0 -> {
            val onClick = argument as Function0<Unit>
            // In this mode the value returned is the callback's Unit.
            onClick.invoke()
        }

        else -> {
            val context = argument as Context
            PaymentConfiguration.getInstance(context).publishableKey
        }
    }
}
