/*
 * Requests assistance for the case with the given ID by delegating to the repository.
 */
package app.conversations

import app.conversations.api.ConversationRepository
import com.dallaza.android.core.model.id.ID

class RequestAssistanceUseCase(
    private val repository: ConversationRepository
) {
    suspend fun execute(id: ID) =
        repository.requestCaseAssistance(id)
}
