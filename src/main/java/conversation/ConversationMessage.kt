package conversation

import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * One message of a case. Automated messages have no avatar and no attachments; [isViewer] is true
 * only for a user message written by the signed-in user.
 */
data class ConversationMessage(
    val id: ID,
    val name: String,
    val avatar: String?,
    val isViewer: Boolean = false,
    val role: MessageRole,
    val createdAt: OffsetDateTime,
    val message: String,
    val attachments: List<ConversationAttachment> = emptyList(),
) {
    /** Who wrote the message. */
    enum class MessageRole {
        Automated,
        Support,
        Buyer,
        Seller,
    }
}
