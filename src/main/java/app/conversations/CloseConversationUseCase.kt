/*
 * Closes the conversation with the given ID by passing it straight to the repository.
 */
package app.conversations

import app.conversations.api.ConversationRepository
import com.dallaza.android.core.model.id.ID

class CloseConversationUseCase(
    private val repository: ConversationRepository
) {
    suspend fun execute(id: ID) =
        repository.closeConversation(id)
}
