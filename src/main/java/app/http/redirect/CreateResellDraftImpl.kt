/*
 * Sends a resell mutation for the given ticket IDs and turns the response into an OptionalName,
 * where Absent means a draft was created and Present carries an error message.
 */
package app.http.redirect

import app.graphql.ResellInput
import apollo.ResellMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import ticket.result.OptionalName
import kotlin.coroutines.cancellation.CancellationException

class CreateResellDraftImpl(private val dallazaApi: DallaZaApi) {

    suspend fun createDraft(tickets: ArrayList<ID>): OptionalName {
        try {
            val data = dallazaApi.mutationOrThrow(
                mutation = ResellMutation(ResellInput(tickets))
            ).data

            val resell = data.resell
            val errors = resell?.errors
            // When the response lists errors, only the first one's message is returned, or an
            // empty string if that message is null.
            return when {
                // An empty error list is not enough for success: a null resell or a null draft
                // still gives a fixed error message.
                errors.isNullOrEmpty() -> if (resell?.draft != null) OptionalName.Absent()
                else OptionalName.Present("Error while creating draft from tickets")

                else -> OptionalName.Present(errors.firstOrNull()?.message ?: "")
            }

        } catch (e: CancellationException) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // caught below as an error message.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception becomes an error message and is never rethrown.
            return OptionalName.Present(e.message ?: "")
        }
    }
}
