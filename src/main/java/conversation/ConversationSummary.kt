package conversation

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID

/**
 * One row of the conversations (cases) list, as ConversationRepository.getConversations maps it
 * from a case edge: [name] is the other user's name.
 */
data class ConversationSummary(
    val id: ID,
    val name: String,
    val eventName: String,
    val eventDateInfo: Event.EventDateInfo,
    val city: String,
    val location: String,
    val isTalriTro: Boolean,
) {
    /** The list's row shows this as its address line; the same value as [name]. */
    val otherUserName: String
        get() = name
}
