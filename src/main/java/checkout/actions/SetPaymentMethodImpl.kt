/*
 * Changes the checkout payment method with no platform challenge fields, turning exceptions and
 * server-reported errors into a failed Result.
 */
package checkout.actions

import app.graphql.ChangePaymentMethodInput
import app.graphql.PaymentMethod2
import apollo.ChangePaymentMethodMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.checkout.PaymentMethod
import com.dallaza.android.data.api.DallaZaApi

class SetPaymentMethodImpl(
    private val service: DallaZaApi,
) {
    /**
     * runCatching yields a nested Result here; getOrElse unwraps it, mapping a thrown exception to
     * a failure and passing the inner Result through.
     */
    suspend fun execute(paymentMethod: PaymentMethod): Result<Unit> = runCatching {
        service.mutationOrThrow(
            ChangePaymentMethodMutation(
                input = ChangePaymentMethodInput(
                    paymentPlatformChallenges = Optional.Absent,
                    paymentMethod = PaymentMethod2.valueOf(paymentMethod.name),
                ),
            ),
        ).data.changePaymentMethod.let { result ->
            if (result?.errors?.isNotEmpty() == true) {
                // first() cannot throw here because the list was just checked to be non-empty.
                Result.failure(Exception(result.errors.first().message))
            } else {
                Result.success(Unit)
            }
        }
    }.getOrElse { Result.failure(it) }
}
