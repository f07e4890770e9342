/*
 * Joins a raffle through a GraphQL mutation and turns the reply into a JoinRaffleResult.
 * joinRaffle builds the request with the user's preferred currency and sends it through
 * DallaZaApi. It then checks the reply's error list before mapping the raffle payload into a
 * Raffle with mapToRaffle. Every failure, whether from the network call, a server error code or a
 * missing payload, ends up as JoinRaffleResult.Error rather than escaping to the caller.
 */
package com.dallaza.android.raffle.api

import app.event.mapper.MoneyMapper
import app.graphql.JoinRaffleInput
import app.graphql.TicketRaffleCode
import app.logging.Logger2
import app.user.currency.PreferredCurrencyManager
import apollo.JoinRaffleMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.id.PublicUserId
import com.dallaza.android.data.api.DallaZaApi
import raffle.Raffle

class JoinRaffleApi(
    private val dallaza: DallaZaApi,
    private val preferredCurrencyManager: PreferredCurrencyManager,
    private val logger: Logger2
) {

    /**
     * AlreadyInActiveRaffle and RaffleExpired are singleton objects, so callers can tell errors
     * apart with `is` or by identity, and only the generic case carries a message.
     */
    sealed class JoinRaffleException : Exception() {
        object AlreadyInActiveRaffle : JoinRaffleException()
        object RaffleExpired : JoinRaffleException()
        data class GenericJoinRaffleException(val errorMessage: String? = null) : JoinRaffleException()
    }

    sealed class JoinRaffleResult {
        data class Success(val raffle: Raffle) : JoinRaffleResult()
        data class Error(val error: Exception) : JoinRaffleResult()
    }

    /**
     * Joins the raffle with the given [raffleId] for [pickupUserId]. Returns [JoinRaffleResult.Success]
     * on success or [JoinRaffleResult.Error] with an exception indicating the reason of error or failure.
     */
    suspend fun joinRaffle(
        raffleId: String,
        pickupUserId: PublicUserId,
        source: String
    ): JoinRaffleResult {
        // Everything in this try, including the exceptions thrown deliberately below, is caught by
        // the single catch and wrapped in Error.
        return try {
            val request = JoinRaffleMutation(
                JoinRaffleInput(ID(raffleId)),
                preferredCurrencyManager.getPreferredCurrency()
            )
            val response = dallaza.mutationOrThrow(request)
            val joinRaffle = response.data.joinRaffle
            // Only the first server error is examined: its message is logged and the raffle
            // payload is never mapped.
            joinRaffle.errors.firstOrNull()?.run {
                logger.log(message)
                // Known codes map to dedicated exceptions. For example, RAFFLE_EXPIRED throws
                // RaffleExpired, while any other code throws GenericJoinRaffleException holding
                // the server's message.
                throw when (code) {
                    TicketRaffleCode.ALREADY_IN_ACTIVE_RAFFLE -> JoinRaffleException.AlreadyInActiveRaffle
                    TicketRaffleCode.RAFFLE_EXPIRED -> JoinRaffleException.RaffleExpired
                    else -> JoinRaffleException.GenericJoinRaffleException(message)
                }
            }
            // An error-free reply with a null raffle still fails, as a generic exception with no
            // message.
            val raffle = response.data.joinRaffle.raffle?.let { mapToRaffle(raffleId, it, pickupUserId, source) }
                ?: throw JoinRaffleException.GenericJoinRaffleException(null)
            JoinRaffleResult.Success(raffle = raffle)
        } catch (e: Exception) {
            JoinRaffleResult.Error(error = e)
        }
    }

    companion object {
        /**
         * Builds the Raffle positionally, so the argument order must match the Raffle constructor
         * exactly. The three literals (null, null, true) are the same for every mapped raffle.
         * Location and seller fields become null when those objects are absent, and both prices
         * are passed as formatted strings.
         */
        fun mapToRaffle(
            raffleId: String,
            raffle: JoinRaffleMutation.Raffle,
            pickupUserId: PublicUserId,
            source: String
        ): Raffle {
            val listing = raffle.listing
            val event = listing.event
            val eventType = listing.eventType
            val seller = listing.seller
            val location = event.location
            // Only the first ticket edge is read for dates. With no tickets, both date-range
            // arguments are null.
            val dateRange = listing.tickets.edges.firstOrNull()?.node?.dateRange
            return Raffle(
                raffleId,
                raffle.stateUrl,
                raffle.serverTime,
                raffle.endTime,
                raffle.openedTime,
                raffle.gracePeriodTime,
                listing.id.raw,
                listing.hash ?: "",
                listing.description,
                listing.isSecureSwapAvailable,
                event.id.raw,
                event.name,
                event.eventDateInfo.startDate,
                event.eventDateInfo.endDate,
                event.eventDateInfo.isStartTimeUnknown,
                location?.id?.raw,
                location?.name,
                location?.city?.name,
                location?.country?.name,
                event.maximumPercentage,
                eventType.id.raw,
                eventType.title,
                eventType.startDate,
                eventType.endDate,
                eventType.evleZaCount,
                seller?.name,
                seller?.avatarUrl,
                seller?.isPhoneVerified,
                seller?.successfullySoldCount,
                seller?.facebookAccount?.friendsCount,
                MoneyMapper.toMoney(listing.price.totalPrice.money).format(),
                MoneyMapper.toMoney(listing.price.originalPrice.money).format(),
                null,
                null,
                true,
                pickupUserId.id,
                source,
                dateRange?.startDate,
                dateRange?.endDate
            )
        }
    }
}
