/*
 * Removes the saved non-wallet Stripe payment method for a currency, then resets the selected
 * payment method, using two API mutations sent one after the other.
 */
package checkout.actions

import app.graphql.PaymentPlatformName
import apollo.RemoveSavedPaymentMethodMutation
import apollo.ResetPaymentMethodMutation
import com.dallaza.android.core.model.Currency
import com.dallaza.android.data.api.DallaZaApi

class RemoveSavedPaymentMethodImpl(
    private val service: DallaZaApi,
) {
    suspend fun execute(currency: Currency): Result<Unit> {
        try {
            service.mutationOrThrow(
                RemoveSavedPaymentMethodMutation(
                    currency = currency,
                    paymentPlatform = PaymentPlatformName.STRIPE,
                    isWalletPayment = false,
                ),
            )
        } catch (e: Exception) {
            // A failed removal returns here, so the reset mutation is never sent.
            return Result.failure(e)
        }
        try {
            service.mutationOrThrow(ResetPaymentMethodMutation())
        } catch (e: Exception) {
            // If the reset fails, the removal call above has already completed without throwing.
            return Result.failure(e)
        }
        return Result.success(Unit)
    }
}
