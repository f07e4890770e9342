/*
 * Removes a discount code through a mutation and turns any thrown Throwable into a failed Result.
 * The response data is not inspected.
 */
package checkout.actions

import apollo.RemoveDiscountCodeMutation
import com.dallaza.android.data.api.DallaZaApi
import app.graphql.RemoveDiscountCodeInput

class RemoveDiscountCodeImpl(private val dallaza: DallaZaApi) {

    suspend fun execute(discountCode: String): Result<Unit> = try {
        dallaza.mutationOrThrow(RemoveDiscountCodeMutation(input = RemoveDiscountCodeInput(discountCode)))
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
