/*
 * Requests a Stripe verification client secret and session id from the API and returns them as a
 * ValueResult. fetchClientSecret lets exceptions escape, while fetchClientSecretOrError wraps it
 * and turns them into errors.
 */
package userdetails

import apollo.CreateStripeVerificationClientSecretMutation
import com.dallaza.android.data.api.DallaZaApi
import outcome.ValueResult

class StripeVerificationClientSecretFetcher(private val dallazaService: DallaZaApi) {
    suspend fun fetchClientSecret(): ValueResult {
        val query = CreateStripeVerificationClientSecretMutation()
        return with(dallazaService.mutationOrThrow(query).data.createStripeVerificationClientSecret) {
            val secret = this?.ephemeralKeySecret
            val sessionId = this?.sessionId
            // Both values must be present and non-empty. A null response or either value empty
            // gives the fixed error message.
            if (!secret.isNullOrEmpty() && !sessionId.isNullOrEmpty()) {
                ValueResult.Success(secret, sessionId)
            } else {
                ValueResult.Error("Secret Or SessionId is missing.")
            }
        }
    }


    suspend fun fetchClientSecretOrError(): ValueResult {
        return try {
            fetchClientSecret()
        } catch (e: Exception) {
            // The exception's message may be null, so the resulting error can carry no text.
            ValueResult.Error(e.message)
        }
    }
}
