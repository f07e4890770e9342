/*
 * Puts a conversation on hold for the chosen snooze period and returns the repository's Result
 * unchanged.
 */
package app.conversations

import app.conversations.api.ConversationRepository
import app.result2.SnoozePeriod
import com.dallaza.android.core.model.id.ID

class SnoozeConversationImpl(private val api: ConversationRepository) {
    suspend operator fun invoke(id: ID, snoozePeriod: SnoozePeriod): Result<Unit> =
        api.setCaseOnHold(id = id, duration = snoozePeriod)
}
