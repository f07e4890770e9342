/*
 * Switches the checkout payment method for a card payment. execute loads the cart, builds platform
 * challenge fields from the cart's currency code and the given cart selector, and passes them to
 * changePayoutMethod. changePayoutMethod then sends the change-payment-method mutation. Only carts
 * on the Stripe platform reach the mutation; other outcomes throw or return a failure.
 */
package checkout.actions

import app.cart.CartSelector
import app.cart.result.CartResult
import app.graphql.ChallengeInput
import app.graphql.ChangePaymentMethodInput
import app.graphql.PaymentMethod2
import app.payment.PaymentPlatform
import app.payment2.PaymentMethodFieldsBuilder
import apollo.ChangePaymentMethodMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.checkout.PaymentMethod
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.exception.UserLoggedOutException

class SetPaymentCardImpl(
    private val service: DallaZaApi,
    private val cartRepository: GetCartImpl,
    private val payoutService: PaymentMethodFieldsBuilder,
) {
    suspend fun changePayoutMethod(paymentMethod: PaymentMethod, fields: List<ChallengeInput>): Result<Unit> {
        try {
            service.mutationOrThrow(
                ChangePaymentMethodMutation(
                    input = ChangePaymentMethodInput(
                        paymentPlatformChallenges = Optional.present(fields),
                        paymentMethod = PaymentMethod2.valueOf(paymentMethod.name),
                    ),
                ),
            ).data.changePaymentMethod.let { data ->
                return if (data?.errors?.isNotEmpty() == true) {
                    // Only the message of the first error the server reports is used, and that
                    // message may be null.
                    Result.failure(Exception(data.errors.firstOrNull()?.message))
                } else {
                    // Reached when the payload is null or carries no errors.
                    Result.success(Unit)
                }
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    @Suppress("ReturnCount")
    @Throws(UserLoggedOutException::class)
    suspend fun execute(paymentMethod: PaymentMethod, cartSelector: CartSelector): Result<Unit> {
        // Cart load errors and a logged-out state are thrown rather than returned as a Result,
        // unlike the failures below.
        when (val result = cartRepository.execute()) {
            is CartResult.Error -> throw result.cause
            CartResult.LoggedOut -> throw UserLoggedOutException(0)
            is CartResult.Success -> {
                val cart = result.cart.getOrNull()
                // A missing cart also lands in the failure branch, because the null-safe
                // comparison is then false.
                return if (cart?.paymentPlatform == PaymentPlatform.STRIPE) {
                    val fields = payoutService.buildFields(
                        currency = cart.totalPrice.currency.code,
                        cartSelector = cartSelector,
                    )
                    changePayoutMethod(
                        paymentMethod = paymentMethod,
                        fields = fields,
                    )
                } else {
                    Result.failure(Exception("Payment platform unknown"))
                }
            }
        }
    }
}
