/*
 * Reports KYC verification submission and completion to the "rudder_event" sink. Completion sends
 * a one-entry map from Collections.singletonMap, which is immutable and accepts a null value.
 */
package app.analytics.events

import app.tracking2.EventSink
import java.util.Collections

class KycAnalytics(private val tracker: EventSink) : DismissController {

  override fun trackKycVerificationSubmitted(path: DismissController.Reason, mode: String?, documentType: String?) {
    tracker(listOf("rudder_event"), "KYC Verification Submitted", mapOf("documentType" to mode, "verificationType" to documentType))
  }

  override fun trackKycVerificationCompleted(path: DismissController.Reason, documentType: String?) {
    tracker(listOf("rudder_event"), "KYC Verification Completed", Collections.singletonMap("verificationType", documentType))
  }
}
