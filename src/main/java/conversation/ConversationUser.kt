package conversation

/** A participant of a case (seller or buyer); [isViewer] is true for the signed-in user. */
data class ConversationUser(
    val name: String,
    val avatar: String?,
    val isViewer: Boolean,
)
