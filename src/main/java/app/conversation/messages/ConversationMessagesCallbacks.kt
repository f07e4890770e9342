/*
 * Bundles thirteen user-action handlers of the messages screen into one value, which
 * LazyListContent hands to each row and to the trailing item.
 */
package app.conversation.messages

import conversation.ConversationAttachment

/**
 * As a data class, two instances are equal only when every lambda field is equal.
 */
data class ConversationMessagesCallbacks(
    val onRefresh: () -> Unit,
    val onReplyClicked: () -> Unit,
    val onMarkAsResolvedClicked: () -> Unit,
    val onCloseConversationClicked: () -> Unit,
    val onRequestAssistanceClicked: () -> Unit,
    val onSnoozeConversationClicked: () -> Unit,
    val onGetHelpClicked: () -> Unit,
    val onReportSellerClicked: () -> Unit,
    val onShareEmailClicked: () -> Unit,
    val onTransferTicketClicked: (ticketId: String) -> Unit,
    val onConfirmTransferClicked: () -> Unit,
    val onCopyEmailClicked: (email: String) -> Unit,
    val onAttachmentClicked: (attachment: ConversationAttachment) -> Unit,
)
