/*
 * Starts a checkout payment and returns a redirect with URL and hash once the backend gives a
 * non-empty hash and the cart can be fetched. Every other outcome, including exceptions, becomes
 * Pending with a message.
 */
package checkout.actions

import app.cart.result.CartResult
import app.cart.result.PaymentRedirect
import apollo.StartCheckoutPaymentMutation
import com.dallaza.android.data.api.DallaZaApi

class StartPaymentImpl(
    private val dallazaService: DallaZaApi,
    private val cartFetcher: GetCartImpl
) {
    suspend fun execute(): PaymentRedirect {
        return try {
            val response = dallazaService.mutationOrThrow(StartCheckoutPaymentMutation())
            val startCheckoutPayment = response.data.startCheckoutPayment
            val hash = startCheckoutPayment?.hash
            if (startCheckoutPayment == null || hash.isNullOrEmpty()) {
                // This return exits the function directly, so the cart is not fetched when the
                // hash is null or empty.
                return PaymentRedirect.Pending(DallaZaApi.DallaZaDataNotPresentError().message)
            }

            when (val cart = cartFetcher.execute()) {
                is CartResult.Success -> PaymentRedirect.Success(redirectUrl = startCheckoutPayment.redirectPaymentUrl, paymentHash = hash)
                else -> PaymentRedirect.Pending("Cart not found")
            }
        } catch (error: Exception) {
            PaymentRedirect.Pending(error.message)
        }
    }
}
