/*
 * Removes checkout items by id and maps the mutation payload to a Result.
 */
package checkout.actions

import apollo.RemoveCheckoutItemsMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.checkout.RemoveFromCart
import com.dallaza.android.data.api.DallaZaApi
import app.graphql.RemoveCheckoutItemsInput

class RemoveFromCartImpl(private val dallaZa: DallaZaApi) {

    suspend fun execute(checkoutListingIds: List<ID>): Result<Unit> = try {
        // Only the first payload error is reported, as RemoveFromCart.Failure with its raw code. A
        // null payload and an empty error list both count as success.
        dallaZa.mutationOrThrow(RemoveCheckoutItemsMutation(RemoveCheckoutItemsInput(ids = checkoutListingIds)))
            .data
            .removeCheckoutItems
            ?.let { payload ->
                payload.errors.firstOrNull()
                    ?.let { Result.failure<Unit>(RemoveFromCart.Failure(code = it.code.rawValue, reason = it.message)) }
                    ?: Result.success(Unit)
            }
            ?: Result.success(Unit)
    } catch (e: Exception) {
        // Exceptions thrown by mutationOrThrow become failures here too.
        Result.failure(e)
    }
}
