/*
 * Validates a Stripe intent by throwing an IntentError when a check fails and returning normally
 * when none does.
 */
package app.payment

import app.di.factories.IntentError
import com.stripe.android.model.StripeIntent
import com.stripe.android.model.StripeIntent.Status.Canceled
import com.stripe.android.model.StripeIntent.Status.RequiresCapture
import com.stripe.android.model.StripeIntent.Status.Succeeded
import com.stripe.android.model.c_2
import com.stripe.android.model.d_2

object StripeIntentChecks {

    fun checkStripeIntent(stripeIntent: StripeIntent) {
        when {
            // The when tries branches top to bottom, so a c_2 whose i is not Automatic is reported
            // as UnsupportedConfirmationMethod even if its status is also terminal.
            stripeIntent is c_2 && stripeIntent.i != c_2.d_2.Automatic -> {
                throw IntentError.UnsupportedConfirmationMethod(
                    confirmationMethod = stripeIntent.i
                )
            }
            stripeIntent is c_2 && stripeIntent.r in
                    listOf(Canceled, Succeeded, RequiresCapture) ->
                throw IntentError.TerminalStatus(status = stripeIntent.r)
            stripeIntent is c_2 && (stripeIntent.d == null || stripeIntent.l_3 == null) ->
                throw IntentError.MissingSecret
            // The list holds no null, so l_3 is non-null whenever this branch matches and the !!
            // cannot throw.
            stripeIntent is d_2 && stripeIntent.l_3 in listOf(Canceled, Succeeded) ->
                throw IntentError.SetupTerminalStatus(status = stripeIntent.l_3!!)
            else -> Unit
        }
        return
    }
}
