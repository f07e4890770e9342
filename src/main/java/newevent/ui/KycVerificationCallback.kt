/*
 * Variant-dispatched callback that returns a value: Unit for the side-effect branches and a
 * KycModel.SubmitResult for the upload branch. Variant 0 sets the event name, 1 turns a
 * SubmitState into analytics plus a SubmitResult, and any other variant navigates from the
 * overview fragment.
 */
package newevent.ui

import app.analytics.events.KycAnalytics
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import app.kyc2.KycModel
import outcome.SubmitState
import payments.PaymentPlatform

// Shared callback; the type of [target] depends on [variant].
class KycVerificationCallback(
    private val target: Any?,
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any {
        return when (variant) {
            0 -> {
                (target as NewEventViewModel).setName(p0 as String)
                Unit
            }
            1 -> {
                val sinks = (target as KycModel).trackingSinks
                when (val p02 = p0 as SubmitState) {
                    is SubmitState.Failure -> {
                        // A missing error message yields an empty list both in the analytics call
                        // and in the Failure result.
                        val message = p02.errorMessage
                        KycAnalytics.trackUploadFailed(
                            sinks.kycTracking,
                            KycAnalytics.Step.Identity,
                            listOfNotNull(message?.message)
                        )
                        KycModel.SubmitResult.Failure(listOfNotNull(message))
                    }
                    // Idle is reported as a successful upload and returned as SubmitResult.Idle.
                    SubmitState.Idle -> {
                        KycAnalytics.trackUploadSucceeded(sinks.kycTracking, KycAnalytics.Step.Identity)
                        KycModel.SubmitResult.Idle
                    }
                }
            }
            else -> {
                val fragment = target as KycOverviewFragment
                // Only STRIPE takes the first action; null or any other platform takes the second.
                if (p0 as PaymentPlatform? == PaymentPlatform.STRIPE) {
                    fragment.findNavController().navigate(ActionOnlyNavDirections(2131361866))
                } else {
                    fragment.findNavController().navigate(ActionOnlyNavDirections(2131361880))
                }
                Unit
            }
        }
    }
}
