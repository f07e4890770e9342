/*
 * Chooses the checkout step after a given one from fresh user details, a phone-verification flag
 * and the cart's payment method. complete fetches the user on the IO dispatcher and returns the
 * chosen step together with that user. getNextStep routes to outstanding verifications first and
 * reads the cart only when none remain.
 */
package app.payment2

import app.cart.result.CartResult
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import app.factory.CoroutineDispatchers
import checkout.actions.GetCartImpl
import app.checkout.CheckoutStep
import com.dallaza.android.core.model.checkout.PaymentType
import com.dallaza.android.core.model.UserDetails
import kotlinx.coroutines.withContext
import outcome.DetailsResult
import userdetails.GetLoggedInUserDetails

class CheckoutFlowStateMachine(
    private val userRepository: GetLoggedInUserDetails,
    private val dispatcher: CoroutineDispatchers,
    private val cartRepository: GetCartImpl,
    private val featureFlagConfig: FeatureToggles
) {

    /**
     * Lazy, so the flag is read on first use and that value is kept for this instance's lifetime.
     */
    private val phoneVerificationEnabled by lazy { featureFlagConfig.isEnabled(FeatureFlag2.PhoneVerification, false) }

    suspend fun complete(step: CheckoutStep): CheckoutStepResult {
        // An Error result is thrown as its cause rather than returned, so callers of complete must
        // handle the exception.
        val userDetails = when (val result = withContext(dispatcher.io) {
            userRepository.fetchRemoteUserDetails()
        }) {
            is DetailsResult.Success -> result.userDetails
            is DetailsResult.Error -> throw result.cause
        }

        val nextStep = getNextStep(step = step, userDetails = userDetails)

        return CheckoutStepResult(step = nextStep, user = userDetails)
    }

    suspend fun getNextStep(step: CheckoutStep, userDetails: UserDetails): CheckoutStep {
        val pendingVerifications = mutableListOf<CheckoutStep>()

        if (!userDetails.isPhoneVerified && phoneVerificationEnabled) {
            pendingVerifications.add(CheckoutStep.Phone)
        }

        if (!userDetails.hasLocationCountry) {
            pendingVerifications.add(CheckoutStep.Country)
        }

        // Only the first is returned: a user lacking both phone verification and a country goes to
        // Phone, and the cart is not fetched.
        if (pendingVerifications.isNotEmpty()) {
            return pendingVerifications.first()
        }

        // An error, a logged-out result or a missing cart all leave the payment method null.
        val cartResponse = cartRepository.execute()
        val paymentMethod = when (cartResponse) {
            is CartResult.Success -> {
                cartResponse.cart.getOrNull()?.paymentMethod
            }
            is CartResult.Error, CartResult.LoggedOut -> null
        }

        // For example, Cart with no payment method leads to PaymentMethod; unlisted steps such as
        // Phone or Country lead back to Cart.
        return when (step) {
            CheckoutStep.Cart -> {
                if (paymentMethod == null) {
                    CheckoutStep.PaymentMethod
                } else {
                    CheckoutStep.CheckoutSummary
                }
            }
            CheckoutStep.PaymentMethod -> {
                if (paymentMethod?.type == PaymentType.CARD) {
                    CheckoutStep.CardDetails // next step
                } else {
                    CheckoutStep.CheckoutSummary
                }
            }
            CheckoutStep.CardDetails -> CheckoutStep.CheckoutSummary
            CheckoutStep.CheckoutSummary -> {
                if (userDetails.email == null) {
                    CheckoutStep.CheckoutSummary
                } else {
                    CheckoutStep.Payment
                }
            }
            else -> CheckoutStep.Cart
        }
    }
}
