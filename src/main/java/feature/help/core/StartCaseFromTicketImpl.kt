/*
 * Sends the start-case-from-ticket mutation and maps the response to a Result, never throwing: the
 * new case ID when present, else a Failure.
 */
package feature.help.core

import app.graphql.StartCaseFromTicketInput
import rudderstack.connectivity.Result
import apollo.StartCaseFromTicketMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class StartCaseFromTicketImpl(
    private val dallaza: DallaZaApi
) {
    suspend fun execute(ticketId: ID): Result<ID, Exception> {
        return try {
            val response = dallaza.mutationOrThrow(
                StartCaseFromTicketMutation(StartCaseFromTicketInput(ticketId))
            )

            val startCaseFromTicket = response.data.startCaseFromTicket
            val caseId = startCaseFromTicket?.case?.id

            if (caseId != null) {
                Result.Success(caseId)
            } else {
                // With no case ID, only the first reported error's message is kept; a null payload
                // or an empty error list falls through to the data-not-present failure.
                val error = startCaseFromTicket?.errors.orEmpty().firstOrNull()
                if (error != null) {
                    Result.Failure(Exception(error.message))
                } else {
                    Result.Failure(DallaZaApi.DallaZaDataNotPresentError())
                }
            }
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }
}
