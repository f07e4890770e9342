/*
 * Leaves a joined raffle through a GraphQL mutation. On success it records the event in tracking
 * and returns a copy of the Raffle with joined cleared. Server errors and thrown exceptions are
 * both returned as LeaveRaffleResult.Error.
 */
package com.dallaza.android.raffle.api

import app.graphql.LeaveRaffleInput
import app.logging.Logger2
import app.tracking2.TrackingSinks
import apollo.LeaveRaffleMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import raffle.Raffle

class LeaveRaffleApi(
    private val dallaza: DallaZaApi,
    private val logger: Logger2,
    private val orwell: TrackingSinks
) {
    class GenericLeaveRaffleException : Exception()

    sealed class LeaveRaffleResult {
        data class Success(val raffle: Raffle) : LeaveRaffleResult()
        data class Error(val error: Exception) : LeaveRaffleResult()
    }

    /**
     * Leave a raffle with given [raffle]. Returns [LeaveRaffleResult] on
     * success or error.
     */
    suspend fun leaveRaffle(raffle: Raffle): LeaveRaffleResult {
        return try {
            // The mutation is keyed by idPerUser, not by the raffle's own id.
            val request = LeaveRaffleMutation(LeaveRaffleInput(ID(raffle.idPerUser)))
            val response = dallaza.mutationOrThrow(request)
            // Only the first error is logged, and the thrown exception carries no message, so
            // callers cannot see the server's reason.
            val error = response.data.leaveRaffle.errors.firstOrNull()
            if (error != null) {
                logger.log(error.message)
                throw GenericLeaveRaffleException()
            }
            // Tracking runs only after the server reports no error.
            orwell.raffle.trackRaffleLeft(raffle.idPerUser, raffle.eventId, raffle.eventName)
            // Only joined is cleared. The other fields are kept.
            return LeaveRaffleResult.Success(raffle = raffle.copy(joined = false))
        } catch (e: Exception) {
            // Any exception, including one from tracking, becomes an Error result.
            LeaveRaffleResult.Error(error = e)
        }
    }
}
