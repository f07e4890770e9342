/*
 * Fetches one conversation by ID and returns whatever the repository's getConversation yields.
 */
package app.conversations

import app.conversations.api.ConversationRepository
import com.dallaza.android.core.model.id.ID

class GetConversationUseCase(
    private val repository: ConversationRepository
) {
    suspend fun execute(id: ID) = repository.getConversation(id)
}
