/*
 * Fetches the checkout in the user's preferred currency and wraps it in a CartResult. A
 * reservation with zero or fewer seconds left is reported as Success with an absent cart.
 */
package checkout.actions

import apollo.GetCheckoutQuery
import app.cart.result.CartResult
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi
import app.user.currency.PreferredCurrencyManager
import app.event.mapper.toCart

class GetCartImpl(
    private val dallaZa: DallaZaApi,
    private val preferredCurrencyManager: javax.inject.Provider<PreferredCurrencyManager>,
) {
    suspend fun execute(): CartResult = try {
        val preferredCurrency = preferredCurrencyManager.get().getPreferredCurrency()
        val query = GetCheckoutQuery(preferredCurrency = Optional.presentIfNotNull(preferredCurrency))
        val response = dallaZa.queryOrThrow(query)
        val checkoutFragment = (response.data as GetCheckoutQuery.Data).viewer?.checkout?.checkout
        // A null expiry is not treated as expired, so the cart is still mapped.
        val reservationExpiresInSeconds = checkoutFragment?.reservationExpiresInSeconds
        CartResult.Success(
            when {
                (reservationExpiresInSeconds != null && reservationExpiresInSeconds <= 0) -> Optional.absent()
                else -> Optional.presentIfNotNull(checkoutFragment?.toCart())
            },
        )
    } catch (e: Exception) {
        // Any exception, including a failed cast of response.data, becomes Error for the caller to
        // retry.
        CartResult.Error(e)
    }
}
