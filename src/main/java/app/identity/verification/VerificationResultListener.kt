/*
 * Maps each handled case of the c_2 result received in a to a VerificationResult and passes it to
 * callback. The a_2 and c_3 cases also log a DocumentUploader event under Source.Identity with a
 * one-element list.
 */
package app.identity.verification

import app.events.support.ListFactory
import app.analytics.events.DocumentUploader
import app.tracking2.TrackingSinks
import com.stripe.android.identity.d_2.b_2
import com.stripe.android.identity.d_2.c_2

class VerificationResultListener(
    val callback: (result: VerificationResult) -> Unit,
    val analytics: TrackingSinks) : b_2 {
    
    // Override to receive the result of Stripe Identity verification.
    override fun a(result: c_2) {
        // Handle the Stripe Identity verification result.
        when (result) {
             is c_2.b_2 -> {
                 // The b_2 case only calls back; nothing is tracked.
                 callback.invoke(VerificationResult.Verified)
             }
            is c_2.a_2 -> {
                callback.invoke(VerificationResult.Cancelled)
                // Tracking runs after the callback, with the fixed label USER_CANCELLED, so a
                // callback that throws skips it.
                DocumentUploader.track(
                    analytics.sink, DocumentUploader.Source.Identity,
                    ListFactory.of("USER_CANCELLED")
                )
            }
            is c_2.c_3 -> {
                // The Throwable from result.b goes into Failed as is. Its message is the tracked
                // item, or an empty string when the message is null.
                val error = result.b
                callback.invoke(VerificationResult.Failed(error))
                DocumentUploader.track(
                    analytics.sink, DocumentUploader.Source.Identity,
                    ListFactory.of(error.message ?: "")
                )
            }
        }
    }
}
