/*
 * Marks a conversation as solved, passing the ID and the reason text unchanged to the repository.
 */
package app.conversations

import app.conversations.api.ConversationRepository
import com.dallaza.android.core.model.id.ID

class MarkConversationAsSolvedUseCase(
    private val repository: ConversationRepository
) {
    suspend fun execute(id: ID, reason: String) =
        repository.markConversationAsSolved(id, reason)
}
