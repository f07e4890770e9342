/*
 * Cancels a checkout payment identified by its hash and tracks a payment-cancelled event for each
 * response the backend returns. The cart ID is stored on the checkout event sink before the call,
 * so it is set even when the mutation throws. In that case no event is tracked and the exception
 * itself is the failure.
 */
package checkout.actions

import app.cart.result.AuthStateHolder
import app.graphql.CancelCheckoutPaymentInput
import apollo.CancelCheckoutPaymentMutation
import app.tracking2.TrackingSinks
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.tracking.source.Checkout

class CancelPaymentImpl(
    private val dallaZa: DallaZaApi,
    private val cartPolling: AuthStateHolder,
    private val orwell: TrackingSinks
) {
    suspend fun executeWithCartAndPaymentHash(cartId: String, hash: String): Result<Unit> {
        return try {
            orwell.checkoutEvents.cartId = cartId

            val response = dallaZa.mutationOrThrow(CancelCheckoutPaymentMutation(CancelCheckoutPaymentInput(hash)))
            val cancelCheckoutPayment = response.data.cancelCheckoutPayment

            val error = cancelCheckoutPayment?.errors?.firstOrNull()
            if (error != null) {
                // A backend error takes priority over the cancelled flag. Its raw code goes to
                // tracking, and the code's string form becomes the failure message.
                val errorCode = error.code
                Checkout.trackPaymentCancelled(orwell.checkoutEvents, cartId, errorCode.rawValue)
                Result.failure(Exception(errorCode.toString()))
            } else if (cancelCheckoutPayment != null && cancelCheckoutPayment.cancelled) {
                Checkout.trackPaymentCancelled(orwell.checkoutEvents, cartId, null)
                Result.success(Unit)
            } else {
                Checkout.trackPaymentCancelled(orwell.checkoutEvents, cartId, null)
                Result.failure(DallaZaApi.DallaZaDataNotPresentError())
            }
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
