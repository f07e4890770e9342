/*
 * Declares the consent operations. Every suspending call returns a ConsentResult, which is either
 * Success with a list of UserConsent or Error wrapping the exception. observeConsents instead
 * exposes the list as a ValueStream.
 */
package consent

import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsent
import com.dallaza.android.core.model.UserConsentType
import stream.ValueStream

interface UserConsentRepository {
    sealed interface ConsentResult {
        data class Error(val cause: Exception) : ConsentResult

        data class Success(val preferences: List<UserConsent>) : ConsentResult
    }

    /**
     * One requested change: the channel and consent type it targets, and the consent flag to
     * apply.
     */
    data class UserConsentSpecs(
        val channelType: ChannelType,
        val consentType: UserConsentType,
        val hasGivenConsent: Boolean
    )

    /**
     * Unlike updateConsents, this takes a single spec plus an explicit email address.
     */
    suspend fun updateConsent(specs: UserConsentSpecs, email: String): ConsentResult

    suspend fun updateConsents(specs: List<UserConsentSpecs>): ConsentResult

    fun observeConsents(): ValueStream<List<UserConsent>>

    suspend fun getConsents(): ConsentResult

    suspend fun refreshConsents(): ConsentResult

    suspend fun getConsentsForEmail(email: String): ConsentResult
}
