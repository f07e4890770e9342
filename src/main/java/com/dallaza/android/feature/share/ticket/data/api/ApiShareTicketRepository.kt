/*
 * Wraps the share-ticket GraphQL operations on DallaZaApi and turns each response into a result
 * type: TransferResult, ClaimStatus, PhoneVerification or SimpleResult. Each method builds its
 * input and calls mutationOrThrow or queryOrThrow. Missing data and API error entries are turned
 * into thrown exceptions inside the method's own try, so each caught exception becomes that type's
 * Error case. The methods share no state beyond the injected api, and no call order is required.
 */
package com.dallaza.android.feature.share.ticket.data.api

import app.graphql.AcceptSharedTicketInput
import app.graphql.ErrorCode2 as ErrorCode
import app.graphql.ShareTicketInput
import app.graphql.StopSharingTicketInput
import apollo.AcceptSharedTicketMutation
import apollo.GetSharedTicketQuery
import apollo.GetUserIdQuery
import apollo.ShareTicketMutation
import apollo.StopSharingTicketMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import ticket.result.ClaimStatus
import ticket.result.PhoneVerification
import ticket.result.SimpleResult
import ticket.result.TransferResult
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Every method catches Exception and returns an error result, so callers never see a thrown
 * failure, except that acceptSharedTicket lets coroutine cancellation propagate.
 */
class ApiShareTicketRepository(private val dallaZa: DallaZaApi) {
    /**
     * Runs AcceptSharedTicketMutation and returns the ticket id, event id and event name. An error
     * entry wins even when a ticket is present, and the first entry's raw code becomes the Error
     * message. A null payload, ticket, ticket id or event id each gives
     * DallaZaDataNotPresentError.
     */
    suspend fun acceptSharedTicket(input: String): TransferResult {
        return try {
            val mutation = AcceptSharedTicketMutation(
                input = AcceptSharedTicketInput(input),
            )
            val response = dallaZa.mutationOrThrow(mutation)
            val innerResponse = response.data.acceptSharedTicket
                ?: throw DallaZaApi.DallaZaDataNotPresentError()
            val ticket = innerResponse.ticket
            val error = innerResponse.errors.firstOrNull()
                if (error != null) throw Exception(error.code.rawValue)
            if (ticket == null) throw DallaZaApi.DallaZaDataNotPresentError()
            TransferResult.Success(
                ticketId = ticket.id.raw ?: throw DallaZaApi.DallaZaDataNotPresentError(),
                eventId = ticket.eventType.event.id.raw ?: throw DallaZaApi.DallaZaDataNotPresentError(),
                eventName = ticket.eventType.event.name,
            )
        } catch (e: CancellationException) {
            // The exception is rethrown before the Exception branch can catch it, because
            // CancellationException is itself an Exception.
            throw e
        } catch (e: Exception) {
            // The API hands an in-flight cancellation back wrapped; rethrow it as cancellation.
            currentCoroutineContext().ensureActive()
            TransferResult.Error(e)
        }
    }

    /**
     * A non-null viewer from GetUserIdQuery is required before the share link is looked up. Its
     * value is discarded, so only its presence matters. A missing shared ticket gives Idle, not an
     * error.
     */
    suspend fun getSharedTicket(shareLinkId: String):
            ClaimStatus {
        return try {
            (dallaZa.queryOrThrow(GetUserIdQuery()).data as GetUserIdQuery.Data).viewer
                ?: throw DallaZaApi.DallaZaDataNotPresentError()


            val response = dallaZa.queryOrThrow(GetSharedTicketQuery(shareLinkId))
            val sharedTicket = (response.data as GetSharedTicketQuery.Data).sharedTicket
                ?: return ClaimStatus.Idle

            // For example, event name Concert and type title Saturday give "Concert - Saturday".
            val eventInfo = listOf(sharedTicket.eventType.event.name, sharedTicket.eventType.title)
                .joinToString(" - ")
            val from = sharedTicket.sharedBy
            val claimer = sharedTicket.acceptedBy
            // The match uses the ordinal, so it depends on the declaration order of the status
            // enum, and reordering its constants changes which result each status gives. Any other
            // ordinal throws and is returned as Error.
            when (sharedTicket.status.ordinal) {
                0 -> ClaimStatus.Accepted(
                    acceptedByUser = (claimer != null) && claimer.isViewer,
                    ticketId = sharedTicket.id,
                    ownerName = from.name,
                    ownTicket = from.isViewer,
                    eventName = eventInfo,
                    acceptedByName = claimer?.name,
                    acceptedByAvatar = claimer?.avatarUrl,
                )

                1 -> ClaimStatus.Unclaimed(
                    ticketId = sharedTicket.id,
                    ownerName = from.name,
                    ownerAvatar = from.avatarUrl,
                    ownTicket = from.isViewer,
                    eventName = eventInfo,
                )

                2 -> ClaimStatus.Revoked(
                    ownerName = from.name,
                    eventName = eventInfo,
                    ownerAvatar = from.avatarUrl,
                    ownTicket = from.isViewer,
                )

                else -> throw Exception("Ticket status unknown")
            }
        } catch (e: Exception) {
            ClaimStatus.Error(e)
        }
    }

    /**
     * Asks for a share link for the ticket. A USER_PHONE_NOT_VERIFIED entry anywhere in the errors
     * takes priority: errors [OTHER, USER_PHONE_NOT_VERIFIED] give PhoneVerificationNeeded with
     * the second entry's message. Otherwise the first error's message becomes the Error.
     */
    suspend fun shareTicket(ticketId: ID): PhoneVerification {
        return try {
            val mutation = ShareTicketMutation(
                input = ShareTicketInput(ticketId),
            )
            val response = dallaZa.mutationOrThrow(mutation)
            val shareTicketResult = response.data.shareTicket
            val ticketLink = shareTicketResult?.shareLink
            // A null payload gives no errors and a null link, so it falls through to
            // DallaZaDataNotPresentError and ends as Error.
            val errors = shareTicketResult?.errors.orEmpty()
            when {
                errors.any { it.code == ErrorCode.USER_PHONE_NOT_VERIFIED } -> PhoneVerification.PhoneVerificationNeeded(
                    message = errors.find { it.code == ErrorCode.USER_PHONE_NOT_VERIFIED }?.message.orEmpty(),
                )

                errors.isNotEmpty() -> PhoneVerification.Error(Exception(errors.first().message))
                // An empty link counts as missing, the same as null.
                ticketLink.isNullOrEmpty() -> throw DallaZaApi.DallaZaDataNotPresentError()
                else -> PhoneVerification.Success(shareLink = ticketLink)
            }
        } catch (e: Exception) {
            PhoneVerification.Error(e)
        }
    }

    suspend fun stopSharingTicket(ticketId: ID): SimpleResult {
        return try {
            val mutation = StopSharingTicketMutation(
                input = StopSharingTicketInput(ticketId)
            )
            val response = dallaZa.mutationOrThrow(mutation)
            val stopSharingTicketResult = response.data.stopSharingTicket
            // A null payload counts as having no errors, so it returns Done. Only a first error
            // entry fails the call, and its message is used.
            val error = stopSharingTicketResult?.errors?.firstOrNull()
            if (error != null) throw Exception(error.message)
            SimpleResult.Done
        } catch (e: Exception) {
            SimpleResult.Error(e)
        }
    }
}
