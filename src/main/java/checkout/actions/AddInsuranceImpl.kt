/*
 * Asks the backend to add insurance to the current cart and returns a Result. It succeeds when the
 * payload has no errors, fails as Backend from the first error otherwise, and fails as Generic for
 * any thrown exception.
 */
package checkout.actions

import apollo.AddInsuranceToCartMutation
import com.dallaza.android.core.usecases.checkout.AddInsurance
import com.dallaza.android.data.api.DallaZaApi

class AddInsuranceImpl(
    private val dallaZa: DallaZaApi
) {
    suspend fun execute(): Result<Unit> {
        return try {
            val response = dallaZa.mutationOrThrow(AddInsuranceToCartMutation())
            // Null entries are dropped first, so an error list holding only nulls still counts as
            // success.
            val errors = response.data.addInsuranceToCart.errors.filterNotNull()
            if (errors.isEmpty()) {
                Result.success(Unit)
            } else {
                Result.failure(errors.first().toAddInsuranceFailure())
            }
        } catch (error: Exception) {
            Result.failure(AddInsurance.Failure.Generic(reason = error.message))
        }
    }

    private fun AddInsuranceToCartMutation.Error.toAddInsuranceFailure() = AddInsurance.Failure.Backend(
        backendErrorCode = this.code.rawValue,
        backendErrorMessage = this.message
    )
}
