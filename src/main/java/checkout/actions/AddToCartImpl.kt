/*
 * Adds tickets from one listing to the cart through a backend mutation, then resets the injected
 * cart-polling holder on success. The caller may pass a ticket count or explicit ticket IDs.
 * Backend errors and thrown exceptions both come back as failed Results.
 */
package checkout.actions

import app.cart.result.AuthStateHolder
import app.graphql.AddTicketsToCartInput
import apollo.AddTicketsToCartMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class AddToCartImpl(
    private val dallaza: DallaZaApi,
    private val cartPolling: AuthStateHolder
) {
    suspend fun execute(
        listingId: ID,
        listingHash: String,
        amountOfTickets: Int?,
        ticketIds: List<ID>?
    ): Result<Unit> {
        return try {
            // Null arguments become Optional.Absent, so a call with amountOfTickets = 2 and
            // ticketIds = null sends only the count.
            val input = AddTicketsToCartInput(
                amountOfTickets = Optional.presentIfNotNull(amountOfTickets),
                listingHash = listingHash,
                listingId = listingId,
                ticketIds = Optional.presentIfNotNull(ticketIds)
            )
            val response = dallaza.mutationOrThrow(AddTicketsToCartMutation(input))
            val addTicketsToCart = response.data.addTicketsToCart

            // Only the first error's message is kept. A missing payload or a missing error list
            // falls through to success.
            val error = addTicketsToCart?.errors?.firstOrNull()
            if (error != null) {
                Result.failure(Exception(error.message))
            } else {
                cartPolling.reset()
                Result.success(Unit)
            }
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
