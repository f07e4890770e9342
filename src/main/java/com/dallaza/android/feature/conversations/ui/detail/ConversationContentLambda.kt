/*
 * Builds the conversation detail screen inside composition from a fragment and its view model. On
 * each invoke it sends the view model's one-off events to the fragment and reads the live view
 * state. It takes the title and the support-button flag from the loaded snapshot given at
 * construction. It then passes all of this to ConversationMessagesScreen, with user actions bound
 * to view model and fragment methods.
 */
package com.dallaza.android.feature.conversations.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import conversation.ConversationStatus
import effects.CollectSideEffects
import app.conversation.messages.ConversationMessagesCallbacks

class ConversationContentLambda(
    private val fragment: ConversationFragment,
    private val loaded: ConversationDetailViewModel.ConversationViewState.Loaded?,
    private val viewState: MutableState<ConversationDetailViewModel.ConversationViewState>,
) {
    @Composable
    operator fun invoke() {
        val vm = fragment.conversationViewModel

        // One-off events of the view model are handled by the fragment.
        CollectSideEffects(vm.eventFlow, null) { event ->
            fragment.handleEvent(event)
        }

        // Reading the MutableState value during composition subscribes this composable, so a new
        // view state recomposes the screen.
        val vs: ConversationDetailViewModel.ConversationViewState =
            viewState.value
        // The title and the flag come from the loaded snapshot, not from viewState, so they change
        // only with a new instance; with no snapshot the title is empty.
        val eventName = loaded?.conversation?.eventName ?: ""
        // For example, a loaded TalriTro conversation whose status is not Started yields false,
        // and the top bar then shows no action.
        val isTalriTroStarted =
            loaded != null &&
                loaded.conversation.isTalriTro &&
                loaded.conversation.status == ConversationStatus.Started

        ConversationMessagesScreen(
            conversationState = vs,
            eventName = eventName,
            isTalriTroStarted = isTalriTroStarted,
            onBack = fragment::navigateToConversationsList,
            onTalriTroClick = fragment::openTalriTroAddSupportDialog,
            callbacks = ConversationMessagesCallbacks(
                onRetry = vm::reload,
                onReplyClicked = vm::onReplyClicked,
                onMarkAsResolvedClicked = vm::onMarkAsResolvedClicked,
                onCloseConversationClicked = vm::onCloseConversationClicked,
                onRequestAssistanceClicked = vm::onRequestAssistanceClicked,
                onSnoozeConversationClicked = vm::onSnoozeConversationClicked,
                onGetHelpClicked = vm::onGetHelpClicked,
                onReportSellerClicked = vm::onReportSellerClicked,
                onShareEmailClicked = vm::onShareEmailClicked,
                onTransferTicketClicked = vm::onTransferTicketClicked,
                onConfirmTransferClicked = vm::onConfirmTransferClicked,
                onCopyEmailClicked = vm::onCopyEmailClicked,
                onAttachmentClicked = vm::onAttachmentClicked,
            ),
            onRetry = vm::reload,
        )
    }
}
