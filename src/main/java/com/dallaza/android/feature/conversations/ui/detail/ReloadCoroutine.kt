/*
 * Fetches a conversation's detail and turns it into screen state. ReloadRequest fetches on the io
 * dispatcher and marks the conversation as read after a successful fetch, and runWithLoading
 * passes its Result on. On success the detail becomes message rows, one close action chosen from
 * the viewer's role, the status and the case flags, and formatted event and purchase details. All
 * three are written together to viewState as Loaded. A failure is sent as a ShowError event
 * instead.
 */
package com.dallaza.android.feature.conversations.ui.detail

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import conversation.ConversationDetail
import conversation.ConversationStatus
import conversation.ConversationType as LateReleaseAction

class ReloadCoroutine(private val viewModel: ConversationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runWithLoading(ReloadRequest(viewModel))
            .onSuccess { detail ->
                val buyer = detail.buyerUser
                val firstName = buyer.name
                val caseCanBeClosed = detail.caseCanBeClosed
                val talriTroAction = detail.type
                // isHappyPath is true only for the HappyPathTransfer type, and it gates both the
                // TalriTroHappyPath action and the per-row flag below.
                val isHappyPath = talriTroAction == LateReleaseAction.HappyPathTransfer
                val isTalriTro = detail.isTalriTro
                val status = detail.status
                // With 5 messages the row flag is set only at index 3, and with a single message
                // size - 2 is -1, so no row gets it.
                val items = detail.messages.mapIndexed { index, message ->
                    ConversationViewModel.MessageRow(
                        message.id,
                        message.avatar,
                        message.name,
                        message.role,
                        message.createdAt,
                        message.message,
                        message.attachments,
                        // The configure-tickets button goes on the second to last message
                        talriTroAction == LateReleaseAction.HappyPathTransfer && index == detail.messages.size - 2
                    )
                }
                // The first match wins. A started TalriTro happy-path case gets its own action,
                // any other status except Closed gets the regular action, and Closed gets
                // NoneAction.
                val close = if (isTalriTro && isHappyPath && status == ConversationStatus.Started) {
                    ConversationViewModel.CloseConversationAction.TalriTroHappyPath(talriTroAction)
                } else if (status != ConversationStatus.Closed) {
                    val isViewer = buyer.isViewer
                    // A buyer who is the viewer may close unless the status is SolutionFound.
                    // Anyone else may close only a TalriTro case, and SolutionFoundBySeller also
                    // blocks them. For example, with caseCanBeClosed and SolutionFoundBySeller,
                    // the buyer sees close and the seller does not.
                    val showClose = if (isViewer) {
                        caseCanBeClosed && !listOf(ConversationStatus.Closed, ConversationStatus.SolutionFound).contains(status)
                    } else {
                        isTalriTro && caseCanBeClosed && !listOf(
                            ConversationStatus.Closed,
                            ConversationStatus.SolutionFound,
                            ConversationStatus.SolutionFoundBySeller
                        ).contains(status)
                    }
                    // Only the viewing buyer can mark the case resolved, and only while neither
                    // side has found a solution.
                    val showSolutionFound = isViewer && caseCanBeClosed && !listOf(
                        ConversationStatus.Closed,
                        ConversationStatus.SolutionFound,
                        ConversationStatus.SolutionFoundBySeller
                    ).contains(status)
                    // Get help is offered to the viewing buyer on a TalriTro case that is not the
                    // happy path, and only while the status is Started or SolutionFoundBySeller.
                    val showTalriTroOptions = isViewer && isTalriTro && !isHappyPath &&
                        listOf(ConversationStatus.Started, ConversationStatus.SolutionFoundBySeller).contains(status)
                    // Assistance needs a case that is not TalriTro, while get help needs a
                    // TalriTro case, so showGetHelp and showRequestAssistance are never both true.
                    val showAssistance = !isTalriTro && listOf(
                        ConversationStatus.Started,
                        ConversationStatus.SolutionFoundBySeller,
                        ConversationStatus.AssistanceNeeded
                    ).contains(status)
                    ConversationViewModel.CloseConversationAction.RegularCloseAction(
                        sellerName = detail.sellerUser.name,
                        buyerFirstName = firstName,
                        isBuyer = isViewer,
                        showCloseConversation = showClose,
                        showMarkAsResolved = showSolutionFound,
                        showGetHelp = showTalriTroOptions,
                        showSnooze = detail.caseCanBeSetOnHold,
                        showRequestAssistance = showAssistance,
                        showReportSeller = isViewer && detail.sellerCanBeReported
                    )
                } else {
                    ConversationViewModel.CloseConversationAction.NoneAction
                }
                val messagesUiState = ConversationViewModel.MessagesUiState(items, close)
                val eventTypeDateInfo = detail.eventTypeDateInfo
                val eventDateInfo = detail.eventDateInfo
                // createdAt is shifted to the device's zone and formatted with the default locale
                // as short month, two-digit day and 12-hour time with a marker. A null createdAt
                // yields an empty string, not null.
                val boughtOn = detail.createdAt
                    ?.atZoneSameInstant(ZoneId.systemDefault())
                    ?.format(DateTimeFormatter.ofPattern("MMM dd, h:mm a"))
                    .orEmpty()
                // When the start time is flagged unknown, the time part is left out and only the
                // date is shown. The event type date below follows the same rule.
                val eventDate = viewModel.dateFormatter.formatDateTime(
                    relative = false, dateTime = eventDateInfo.startDate,
                    includeTime = !eventDateInfo.isStartTimeUnknown
                )
                val eventTypeDate = viewModel.dateFormatter.formatDateTime(
                    relative = false, dateTime = eventTypeDateInfo.startDate,
                    includeTime = !eventTypeDateInfo.isStartTimeUnknown
                )
                // ticketsValidity stays null when the detail has no assigned range.
                val ticketsValidity = detail.assignedRange?.let {
                    viewModel.dateRangeFormatter.format(it.startDate, it.endDate)
                }
                val detailsUiState = ConversationViewModel.DetailsUiState(
                    detail.eventName,
                    eventDate,
                    detail.location,
                    detail.eventTypeName,
                    eventTypeDate,
                    detail.quantity,
                    boughtOn,
                    ticketsValidity,
                    buyer.isViewer,
                    firstName,
                    detail.sellerUser.name,
                    detail.ticketPrice,
                    detail.buyerPaidPrice,
                    detail.sellerReceivedPrice
                )
                // The whole Loaded state is replaced in one assignment, so observers never see new
                // messages with stale details.
                viewModel.viewState.value =
                    ConversationViewModel.ConversationViewState.Loaded(detail, messagesUiState, detailsUiState, false)
            }
            .onFailure { error ->
                viewModel.eventChannel.trySend(ConversationViewModel.ConversationUiEvent.ShowError(error))
            }
    }

    /**
     * Mark-as-read runs only after a successful fetch, and its return value is discarded, so the
     * Result returned here comes from the fetch.
     */
    private class ReloadRequest(private val viewModel: ConversationViewModel) : suspend () -> Result<ConversationDetail> {
        override suspend fun invoke(): Result<ConversationDetail> =
            withContext(viewModel.dispatchers.io) {
                viewModel.getConversationUseCase.execute(viewModel.conversationId)
                    .onSuccess { viewModel.markAsReadUseCase.execute(viewModel.conversationId) }
            }
    }
}
