/*
 * Sends a seating change (entrance, section, row, seat) for one ticket of a draft to the
 * marketplace API and turns the reply into a DorsaVelStep. The input is built, sent through
 * mutationOrThrow, checked with DraftErrorChecker and mapped by DraftMapper, in that order. Any
 * exception along the way becomes DorsaVelStep.Error, so callers never see a thrown exception.
 */
package sell.flow.impl

import app.graphql.ChangeDraftTicketSeatingInput
import app.event.mapper.DraftMapper
import app.sell.flow3.DorsaVelStep
import apollo.ChangeDraftTicketSeatingMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class ChangeDraftTicketSeatingImpl(
    private val dallaZa: DallaZaApi,
) {
    suspend fun execute(
        draftId: ID,
        ticketId: ID?,
        entrance: String?,
        section: String?,
        row: String?,
        seat: String?,
    ): DorsaVelStep {
        return try {
            // Null seating values become Optional.Absent and are left out of the request; for
            // example, row "5" with a null seat sends only the row. A null ticketId makes
            // requireNotNull throw, which the catch turns into an Error.
            val input = ChangeDraftTicketSeatingInput(
                entrance = Optional.presentIfNotNull(entrance),
                section = Optional.presentIfNotNull(section),
                row = Optional.presentIfNotNull(row),
                seat = Optional.presentIfNotNull(seat),
                draftId = draftId,
                ticketId = requireNotNull(ticketId),
            )
            val query = ChangeDraftTicketSeatingMutation(input = input)
            val response = dallaZa.mutationOrThrow(mutation = query)

            val changeDraftTicketSeating =
                response.data.changeDraftTicketSeating?.draftResponse
            DraftErrorChecker.checkForErrors(changeDraftTicketSeating)
            // A null mapping result is raised as "Empty response" and caught below.
            val draft = DraftMapper.mapDraftResponse(changeDraftTicketSeating)
                ?: throw DorsaVelApiException("Empty response")
            DorsaVelStep.Success(draft)
        } catch (e: Exception) {
            // The error keeps only the original message; a message-less exception falls back to an
            // empty one.
            DorsaVelStep.Error(DorsaVelApiException(e.message ?: ""))
        }
    }

}
