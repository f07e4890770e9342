/*
 * Stateless helpers for Compose drawing, Stripe payment-method saving and numeric bounds, each
 * deriving its result from its arguments alone.
 */
package sell.flow.transferfirst

import Sf.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent

const val ZERO_VALUE = 0

fun withRotation(modifier: Modifier, degrees: Float): Modifier = when (degrees) {
    // A zero angle returns the modifier unchanged, so no graphics layer is added.
    0f -> modifier

    else -> modifier.graphicsLayer(rotationZ = degrees)
}

fun shouldSavePaymentMethod(
    code: String,
    paymentMethodSaveConsentBehavior: k_2,
    intent: StripeIntent,
    defaultValue: Boolean,
) = when (paymentMethodSaveConsentBehavior) {
    is k_2.b_2 -> false

    is k_2.c_2 -> defaultValue

    is k_2.d_2 -> {
        when (intent) {
            is PaymentIntent -> {
                // For a payment intent with future usage already set for this code the answer is
                // false; otherwise the caller's default stands.
                if (intent.isSetupFutureUsageSet(code)) {
                    false
                } else {
                    defaultValue
                }
            }

            is SetupIntent -> false
        }
    }
}

fun clampFloat(value: Float, min: Float, max: Float): Float = when {
    value < min -> min
    value > max -> max
    else -> value
}

fun clampInt(value: Int, min: Int, max: Int): Int = when {
    value < min -> min
    value > max -> max
    else -> value
}
