/*
 * Removes insurance by reusing cart removal with a one-item list. Any failure is rewrapped as
 * RemoveInsurance.Failure, which keeps the code only when the cause was a RemoveFromCart.Failure.
 */
package checkout.actions

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.checkout.RemoveFromCart
import com.dallaza.android.core.usecases.checkout.RemoveInsurance
class RemoveInsuranceImpl(private val removeFromCart: RemoveFromCartImpl) {

    suspend fun execute(insuranceId: ID): Result<Unit> =
        removeFromCart.execute(listOf(insuranceId))
            .recoverCatching { throwable ->
                val code = (throwable as? RemoveFromCart.Failure)?.code
                throw RemoveInsurance.Failure(code, throwable.message)
            }
}
