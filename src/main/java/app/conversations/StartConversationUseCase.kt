/*
 * Opens a case on the given offer with a first message by delegating to the repository's
 * startCase.
 */
package app.conversations

import app.conversations.api.ConversationRepository
import com.dallaza.android.core.model.id.ID

class StartConversationUseCase(
    private val repository: ConversationRepository
) {
    suspend fun execute(offerId: ID, firstMessage: String) =
        repository.startCase(offerId, firstMessage)
}
