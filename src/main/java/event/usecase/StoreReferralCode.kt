/*
 * Stores a referral code for a referrer and an ID through one mutation, reducing the outcome to an
 * ExceptionResult.
 */
package event.usecase

import app.graphql.ReferralCodeInput
import apollo.StoreReferralCodeMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import outcome.ExceptionResult

class StoreReferralCode(
    private val dallaZa: DallaZaApi
) {
    suspend fun storeReferralCode(referrer: String, code: String, id: ID): ExceptionResult {
        return try {
            // The input takes the code first, then the referrer, then the ID's raw value.
            val storeReferralCodeMutation = StoreReferralCodeMutation(ReferralCodeInput(code, referrer, id.raw))
            val response = dallaZa.mutationOrThrow(storeReferralCodeMutation)
            val referral = response.data.referral
            // A null referral or a false success flag is thrown, so the catch below turns it into
            // ExceptionResult.Error; otherwise Cancelled is returned.
            if (referral == null || !referral.storeReferralCode.success) {
                throw Exception("Error trying to store the referral code")
            } else ExceptionResult.Cancelled
        } catch (exception: Exception) {
            ExceptionResult.Error(exception)
        }
    }
}
