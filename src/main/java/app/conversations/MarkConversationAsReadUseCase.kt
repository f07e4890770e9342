/*
 * Marks the conversation with the given ID as read through the repository and returns its result.
 */
package app.conversations

import app.conversations.api.ConversationRepository
import com.dallaza.android.core.model.id.ID

class MarkConversationAsReadUseCase(
    private val repository: ConversationRepository
) {
    suspend fun execute(id: ID) =
        repository.markConversationAsRead(id)
}
