/*
 * Queries whether the viewer has agreed to the latest terms, wrapping the flag or any exception in
 * a Result.
 */
package app.termsandprivacy

import apollo.GetTermsAgreedQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import result.Result

class HasAgreedToTermsAndPrivacyImpl(
    private val dallaZa: DallaZaApi
) {

    suspend operator fun invoke(): Result {
        return try {
            val data = dallaZa.query(GetTermsAgreedQuery()).data
            // A null viewer reads as not agreed.
            Result.Success(data.viewer?.hasAgreedToLatestTermsAndPrivacyPolicy ?: false)
        } catch (cause: Exception) {
            Result.Error(cause)
        }
    }
}
