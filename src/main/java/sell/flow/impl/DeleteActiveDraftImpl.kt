/*
 * Removes the active draft with a GraphQL mutation and reports the result as a FlowOutcome,
 * turning caught exceptions into an Error value.
 */
package sell.flow.impl

import app.sell.flow3.FlowOutcome
import apollo.RemoveActiveDraftMutation
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

internal class DeleteActiveDraftImpl(
    private val dallaZa: DallaZaApi,
) {

    suspend fun execute(): FlowOutcome {
        return try {
            val response = dallaZa.mutationOrThrow(RemoveActiveDraftMutation())

            response.data.removeActiveDraft?.draftResponse.checkForErrors()

            FlowOutcome.Empty
        } catch (e: Exception) {
            // A null exception message becomes an empty string, so the error always carries a
            // message.
            FlowOutcome.Error(DorsaVelApiException(e.message ?: ""))
        }
    }
}
