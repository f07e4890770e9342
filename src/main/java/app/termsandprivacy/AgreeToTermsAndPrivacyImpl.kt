/*
 * Sends the agreement mutation: success maps to Outcome.Idle, and any exception is caught and
 * returned as Outcome.Failure.
 */
package app.termsandprivacy

import apollo.AgreeWithTermsAndPrivacyPolicyMutation
import com.dallaza.android.data.api.DallaZaApi
import result.Outcome

class AgreeToTermsAndPrivacyImpl(
  private val dallaZa: DallaZaApi
) {

  suspend operator fun invoke(): Outcome {
    return try {
      dallaZa.mutationOrThrow(AgreeWithTermsAndPrivacyPolicyMutation())
      Outcome.Idle
    } catch (cause: Exception) {
      Outcome.Failure(cause)
    }
  }
}
