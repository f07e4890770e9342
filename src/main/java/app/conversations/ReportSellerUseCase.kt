/*
 * Reports the seller for the given conversation ID through the repository and returns its result.
 */
package app.conversations

import app.conversations.api.ConversationRepository
import com.dallaza.android.core.model.id.ID

class ReportSellerUseCase(
    private val repository: ConversationRepository
) {
    suspend fun execute(id: ID) =
        repository.reportSeller(id)
}
