/*
 * Dispatches one untyped callback to four behaviours picked by variant, casting target and the
 * argument to the types that branch expects, so a mismatch throws ClassCastException when invoked.
 * Variant 0 forwards a LocalTime to a function, 1 reports a KYC document-type selection, 2 routes
 * a submit result into view-model streams, and any other value feeds a list to the overview
 * fragment's adapter.
 */
package newevent.ui

import app.analytics.events.KycAnalytics
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import device.DeviceEvent
import app.kyc2.KycModel
import verification.InfoViewModel
import java.time.LocalTime

// Shared callback; the type of [target] depends on [variant].
class KycOverviewCallback(
    private val target: Any?,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (variant) {
            0 ->
                (target as (LocalTime) -> Unit)(p0 as LocalTime)
            1 -> {
                val model = target as KycModel
                p0 as DeviceEvent
                // An unset document type maps to null, so nothing is tracked; each DocumentType
                // case maps one-to-one to a KycAnalytics.Document.
                val document = when (model.documentType) {
                    null -> null
                    DocumentType.PASSPORT -> KycAnalytics.Document.Passport
                    DocumentType.ID_CARD -> KycAnalytics.Document.IdCard
                    DocumentType.DRIVERS_LICENSE -> KycAnalytics.Document.DriversLicense
                    DocumentType.RESIDENCE_PERMIT -> KycAnalytics.Document.ResidencePermit
                    DocumentType.PROOF_OF_ADDRESS -> KycAnalytics.Document.ProofOfAddress
                }
                if (document != null) {
                    KycAnalytics.trackDocumentTypeSelected(
                        model.trackingSinks.kycTracking,
                        KycAnalytics.Step.Identity,
                        document
                    )
                }
            }
            2 -> {
                val viewModel = target as InfoViewModel
                // Failure wraps only the first error message, so with an empty list the posted
                // Throwable has a null message.
                when (val result = p0 as KycModel.SubmitResult) {
                    is KycModel.SubmitResult.Failure ->
                        viewModel.errorState.post(Throwable(result.errorMessages.firstOrNull()?.message))
                    KycModel.SubmitResult.Success ->
                        viewModel.secondEvents.post(Unit)
                    KycModel.SubmitResult.Idle ->
                        viewModel.thirdEvents.post(Unit)
                }
            }
            else -> {
                (target as KycOverviewFragment).adapter.submitList(p0 as List<*>)
            }
        }
    }
}
