package conversation

/**
 * A file attached to a case message. Name and url may be missing; a missing name is sent and
 * downloaded as "file". [type] is the MIME type, empty when unknown.
 */
data class ConversationAttachment(
    val name: String?,
    val url: String?,
    val type: String,
)
