/*
 * Compose building blocks for the conversation detail screen. ConversationStateContent picks the
 * footer by switching on the close-conversation action: it shows nothing, the transfer buttons
 * from TransferActions, or the action rows from ConversationInfoRows, which are built from
 * ClickableLabel. ConversationCard shows the message list inside a pull-to-refresh container and
 * restarts a scroll effect when the message count changes. ConversationSummary draws one message
 * bubble with an optional copy-email button. User actions go to ConversationMessagesCallbacks or
 * lambda parameters, and the only remembered state is the list position in ConversationCard.
 */
package com.dallaza.android.feature.conversations.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.conversation.messages.ConversationMessagesCallbacks
import app.conversation.messages.LazyListContent
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as PullToRefreshContainer
import elratix.messageBubble
import com.dallaza.android.feature.conversations.R
import conversation.ConversationAttachment
import conversation.ConversationType
import ui.button.ButtonProps
import ui.button.ButtonVariant
import ui.button.SmallButton

/**
 * The refresh indicator follows isLoading, and a pull calls messageActions.onRefresh; the
 * container fills whatever space the caller's modifier allows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationCard(
    messageState: ConversationViewModel.MessagesUiState,
    isLoading: Boolean,
    messageActions: ConversationMessagesCallbacks,
    modifier: Modifier = Modifier
) = PullToRefreshContainer(
    modifier = modifier.fillMaxSize(),
    isRefreshing = isLoading,
    onRefresh = messageActions.onRefresh
) {
    // Remembered so the scroll position survives recomposition, and shared by the effect below and
    // the LazyColumn so both act on the same list.
    val state = rememberLazyListState()

    // Re-run whenever the number of messages changes
    LaunchedEffect(messageState.messages.size) {
        // Only the count is the key, so editing an existing message does not restart the effect,
        // and a new count cancels any run still in progress before starting a fresh one.
        ScrollToLatestMessageEffect(messageState, state)
    }

    // The items are built by LazyListContent from the same UI state and callbacks rather than
    // declared inline.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state,
        content = LazyListContent(
            state = messageState,
            callbacks = messageActions
        )
    )
}

/**
 * Shows at most one secondary button, chosen by the transfer type, and a null type renders
 * nothing.
 */
@Composable
fun TransferActions(
    type: ConversationType?,
    onShareEmailClicked: () -> Unit,
    onTransferTicketClicked: (type: String) -> Unit,
    onConfirmTransferClicked: () -> Unit
) {
    when (type) {
        ConversationType.LateTransfer -> SmallButton(
            modifier = Modifier
                .padding(16.dp),
            props = ButtonProps(
                text = stringResource(R.string.action_conversation_share_email),
                weight = ButtonVariant.Secondary,
                onClick = onShareEmailClicked
            )
        )
        ConversationType.HappyPathTransfer -> {
            // Read during composition because stringResource is composable and cannot be called
            // inside the onClick lambda, so the resolved account label is captured and passed as
            // the transfer type.
            val transferType: String = stringResource(R.string.option_account)
            SmallButton(
                modifier = Modifier
                    .padding(16.dp),
                props = ButtonProps(
                    text = stringResource(R.string.action_conversation_transfer_ticket),
                    weight = ButtonVariant.Secondary,
                    onClick = { onTransferTicketClicked(transferType) }
                )
            )
        }
        ConversationType.ConfirmTransfer -> {
            SmallButton(
                modifier = Modifier
                    .padding(16.dp),
                props = ButtonProps(
                    text = stringResource(R.string.action_conversation_confirm_transfer),
                    weight = ButtonVariant.Secondary,
                    onClick = onConfirmTransferClicked
                )
            )
        }
        // Handling null explicitly keeps the when exhaustive over the nullable type without an
        // else branch.
        null -> {}
    }
}

/**
 * Draws the message bubble first and then, only when the row sets showCopyEmail, a copy-email
 * button beneath it.
 */
@Composable
fun ConversationSummary(
    message: ConversationViewModel.MessageRow,
    onAttachmentClick: (ConversationAttachment) -> Unit,
    onCopyEmail: (email: String) -> Unit
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    messageBubble(
        avatarUrl = message.avatarUrl,
        senderName = message.userName,
        role = message.role,
        date = message.date,
        message = message.text,
        attachments = message.attachments,
        onClickAttachment = onAttachmentClick
    )

    if (message.showCopyEmail) {
        // The callback receives the whole message text as the email, not a part extracted from it.
        SmallButton(
            modifier = Modifier
                .padding(16.dp),
            props = ButtonProps(
                text = stringResource(R.string.conversation_copy_email_title),
                weight = ButtonVariant.Secondary,
                onClick = { onCopyEmail(message.text) }
            )
        )
    }
}

/**
 * Reply is always listed first, and every other row appears in this fixed order only when its flag
 * on the action is true.
 */
@Composable
fun ConversationInfoRows(
    action: ConversationViewModel.CloseConversationAction.RegularCloseAction,
    callbacks: ConversationMessagesCallbacks
) {
    Column(
        modifier = Modifier.padding(top = 36.dp, bottom = 64.dp)
    ) {
        // Lets the show flags and sellerName be read directly from the action.
        with(action) {
            ClickableLabel(
                text = stringResource(R.string.conversation_reply_title),
                onClick = callbacks.onReplyClicked
            )
            if (showMarkAsResolved) {
                ClickableLabel(
                    text = stringResource(R.string.conversation_mark_as_resolved_title),
                    onClick = callbacks.onMarkAsResolvedClicked
                )
            }
            if (showCloseConversation) {
                ClickableLabel(
                    text = stringResource(R.string.conversation_close_title),
                    onClick = callbacks.onCloseConversationClicked
                )
            }
            // sellerName fills the format argument of this title, as it does for the report-seller
            // row below.
            if (showRequestAssistance) {
                ClickableLabel(
                    text = stringResource(R.string.conversation_request_assistance_title, sellerName),
                    onClick = callbacks.onRequestAssistanceClicked
                )
            }
            if (showSnooze) {
                ClickableLabel(
                    text = stringResource(R.string.conversation_snooze_title),
                    onClick = callbacks.onSnoozeConversationClicked
                )
            }
            if (showGetHelp) {
                ClickableLabel(
                    text = stringResource(R.string.common_get_help),
                    onClick = callbacks.onGetHelpClicked
                )
            }
            if (showReportSeller) {
                ClickableLabel(
                    text = stringResource(R.string.conversation_report_seller_title, sellerName),
                    onClick = callbacks.onReportSellerClicked
                )
            }
        }
    }
}

/**
 * A full-width text row that behaves as a button, coloured and styled from the theme's composition
 * locals.
 */
@Composable
fun ClickableLabel(
    text: String,
    onClick: () -> Unit
) {
    val colors = theme.LocalSolarColors.current
    val typography = theme.LocalSolarTypography.current

    // The Button role gives accessibility services button semantics, and the 48dp minimum height
    // keeps a usable touch target even when the text is short.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .heightIn(min = 48.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp),
            color = colors.textPrimary,
            style = typography.body
        )
    }
}

/**
 * The when is the function's expression body and has no else, so it must cover every action
 * subtype; NoneAction yields Unit and draws nothing.
 */
@Composable
fun ConversationStateContent(
    state: ConversationViewModel.CloseConversationAction,
    callbacks: ConversationMessagesCallbacks
) = when (state) {
    is ConversationViewModel.CloseConversationAction.NoneAction -> Unit
    is ConversationViewModel.CloseConversationAction.TalriTroHappyPath -> TransferActions(
        type = state.talriTroAction,
        onShareEmailClicked = callbacks.onShareEmailClicked,
        onTransferTicketClicked = callbacks.onTransferTicketClicked,
        onConfirmTransferClicked = callbacks.onConfirmTransferClicked
    )
    is ConversationViewModel.CloseConversationAction.RegularCloseAction -> ConversationInfoRows(
        action = state,
        callbacks = callbacks
    )
}
