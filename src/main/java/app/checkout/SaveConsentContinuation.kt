/*
 * Saves the user's marketing consent choice and records the outcome. The repository call runs on
 * the view model's default dispatcher. On success, the "Marketing Consent Updated" event is
 * tracked with the flag and a "buy-flow" source. On error, the cause goes to the logger. The
 * nested class builds the request, which sets email and push, each for curated updates and promos,
 * to the same consentGiven value, so one flag turns all four on or off.
 */
package app.checkout

import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsentType
import consent.UserConsentRepository
import consent.UserConsentRepository.ConsentResult
import kotlinx.coroutines.withContext

internal class SaveConsentContinuation(
    private val viewModel: CheckoutViewModel,
    private val consentGiven: Boolean,
) {
    suspend fun invokeSuspend() {
        // withContext suspends until updateConsents returns, so the when checks the finished
        // result rather than pending work.
        when (val consentResult = withContext(viewModel.dispatchers.default){
            ConsentUpdateContinuation(viewModel, consentGiven)()
        }) {
            is ConsentResult.Success -> {
                viewModel.orwell.checkoutEvents.tracker(
                    listOf("rudder_event"),
                    "Marketing Consent Updated",
                    mapOf(
                        kotlin.Pair("marketingConsent", consentGiven),
                        kotlin.Pair("source", "buy-flow")
                    )
                )
            }
            is ConsentResult.Error -> {
                // A failed update is only reported. Nothing is thrown or emitted, so the caller's
                // flow goes on unaffected.
                viewModel.logger.reportException(consentResult.cause)
            }
        }
    }
    private class ConsentUpdateContinuation (
        private val viewModel: CheckoutViewModel,
        private val consentGiven: Boolean,
    ){
        suspend operator fun invoke() : ConsentResult  = viewModel.communicationRepository.updateConsents(
            listOf(
                UserConsentRepository.UserConsentSpecs(
                    ChannelType.EMAIL,
                    UserConsentType.CURATED_UPDATES,
                    hasGivenConsent = consentGiven,
                ),
                UserConsentRepository.UserConsentSpecs(
                    ChannelType.EMAIL,
                    UserConsentType.PROMOS_AND_DEALS,
                    hasGivenConsent = consentGiven,
                ),
                UserConsentRepository.UserConsentSpecs(
                    ChannelType.PUSH,
                    UserConsentType.CURATED_UPDATES,
                    hasGivenConsent = consentGiven
                ),
                UserConsentRepository.UserConsentSpecs(
                    ChannelType.PUSH,
                    UserConsentType.PROMOS_AND_DEALS,
                    hasGivenConsent = consentGiven
                )
            )
        )
    }
}
