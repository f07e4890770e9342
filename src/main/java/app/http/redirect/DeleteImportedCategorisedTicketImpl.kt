/*
 * Runs a remove-categorised-ticket mutation and maps every outcome to a FailableResult, so callers
 * never see an exception.
 */
package app.http.redirect

import apollo.RemoveCategorisedTicketMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import app.graphql.RemoveCategorizedTicketInput
import ticket.result.FailableResult

class DeleteImportedCategorisedTicketImpl(
    private val api: DallaZaApi,
) {
    suspend fun execute(ticketId: ID): FailableResult {
        return try {
            val mutation = api.mutationOrThrow(RemoveCategorisedTicketMutation(RemoveCategorizedTicketInput(ticketId)))
            // An error object in the payload becomes Error carrying its message; no error falls
            // through to Success.
            mutation.data.removeCategorizedTicket.error?.let {
                FailableResult.Error(Exception(it.message))
            } ?: FailableResult.Success
        } catch (ex: Exception) {
            FailableResult.Error(ex)
        }
    }
}
