/*
 * Applies a discount code through a backend mutation. A missing payload or any reported error maps
 * to UseDiscountCode.Failure, which is built from the first error.
 */
package checkout.actions

import app.graphql.UseDiscountCodeInput
import app.graphql.UserErrorCode
import apollo.UseDiscountCodeMutation
import com.dallaza.android.core.usecases.checkout.UseDiscountCode
import com.dallaza.android.data.api.DallaZaApi

class UseDiscountCodeImpl(
    private val service: DallaZaApi
) {
    suspend fun execute(discountCode: String): Result<Unit> {
        return try {
            val mutation = UseDiscountCodeMutation(UseDiscountCodeInput(discountCode))
            val response = service.mutationOrThrow(mutation)
            val payload = response.data.useDiscountCode
            val errorPayload = payload?.errors?.firstOrNull()
            // Retryable is true only when the first error's code is INVALID_DISCOUNT_CODE. A null
            // payload gives retryable false and a null message. Thrown exceptions are returned
            // unchanged.
            if (payload == null || payload.errors.isNotEmpty()) {
                Result.failure(
                    UseDiscountCode.Failure(
                        retryable = errorPayload?.code == UserErrorCode.INVALID_DISCOUNT_CODE,
                        message = errorPayload?.message
                    )
                )
            } else {
                Result.success(Unit)
            }
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
