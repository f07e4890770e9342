/*
 * Holds the state and one-shot events of a conversation detail screen. A conversation load is
 * launched on the main dispatcher as soon as the view model is built. Screen state lives in one
 * MutableStateFlow that starts as Loading and is exposed read-only as uiState. Dialogs, errors and
 * other one-off signals go through a buffered channel that the screen reads as eventFlow. Click
 * callbacks and action methods read the current Loaded conversation and either send an event or
 * launch a coroutine that calls a use case, often wrapped in runWithLoading so the Loaded state
 * shows progress.
 */
package com.dallaza.android.feature.conversations.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import conversation.ConversationAttachment
import conversation.ConversationDetail
import conversation.ConversationMessage
import conversation.ConversationStatus
import conversation.ConversationType
import app.factory.CoroutineDispatchers
import app.dateformat.DateFormatter
import formatting.TicketValidityDateRangeFormatter
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messages.DownloadAttachmentUseCase
import app.conversations.CloseConversationUseCase
import app.conversations.GetConversationUseCase
import app.conversations.MarkConversationAsSolvedUseCase as MarkConversationAsResolvedUseCase
import app.conversations.MarkConversationAsReadUseCase
import app.conversation.messages.ConversationMessagesCallbacks
import app.conversations.ReportSellerUseCase
import app.conversations.RequestAssistanceUseCase
import usecases.SendMessageUseCase

class ConversationViewModel(
    val getConversationUseCase: GetConversationUseCase,
    val closeConversationUseCase: CloseConversationUseCase,
    val markAsResolvedUseCase: MarkConversationAsResolvedUseCase,
    val markAsReadUseCase: MarkConversationAsReadUseCase,
    val requestAssistanceUseCase: RequestAssistanceUseCase,
    val sendMessageUseCase: SendMessageUseCase,
    val reportSellerUseCase: ReportSellerUseCase,
    val downloadAttachmentUseCase: DownloadAttachmentUseCase,
    val dateFormatter: DateFormatter,
    val dateRangeFormatter: TicketValidityDateRangeFormatter,
    val dispatcherProvider: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The id is read from the saved-state key "conversationId". If it is absent, checkNotNull
     * throws IllegalStateException with this message during construction, so no instance exists
     * without an id.
     */
    val conversationId: ID =
        checkNotNull(savedStateHandle.get<ID>("conversationId")) {
            "conversationId is missing from SavedStateHandle"
        }

    /**
     * Starts as Loading. getConversation and setLoading act only once it holds Loaded, and do
     * nothing while it is still Loading.
     */
    val viewState = MutableStateFlow<ConversationViewState>(ConversationViewState.Loading)

    val uiState: StateFlow<ConversationViewState> = viewState.asStateFlow()

    /**
     * With BUFFERED capacity, trySend never suspends. Every send here ignores the trySend result,
     * so an event sent while the buffer is full is dropped.
     */
    val eventChannel = Channel<ConversationUiEvent>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to only one collector. Events sent while nothing collects
     * wait in the buffer until the screen collects again.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Property initializers run in declaration order, so conversationId, viewState and
     * eventChannel are all set before this first load is launched.
     */
    init {
        loadConversation()
    }

    fun loadConversation() {
        // Each call launches a separate coroutine. Repeated refreshes are not merged or cancelled,
        // so several loads can run at once.
        viewModelScope.launch(dispatcherProvider.main, block = ReloadCoroutine(this))
    }

    /**
     * The finally block clears the flag whether function returns, throws or is cancelled. The
     * function's result or exception passes through unchanged. The flag is only visible when the
     * state is Loaded.
     */
    suspend fun <T> runWithLoading(function: suspend () -> T): T = try {
        setLoading(true)
        function()
    } finally {
        setLoading(false)
    }

    fun setLoading(isLoading: Boolean) {
        // update retries its lambda until the compare-and-set succeeds, so a concurrent state
        // change is not overwritten. Loading and other non-Loaded states pass through unchanged.
        viewState.update { state ->
            if (state is ConversationViewState.Loaded) {
                state.copy(isLoading = isLoading)
            } else {
                state
            }
        }
    }

    // Chooses the request-assistance follow-up that fits the conversation's current state.
    fun handleConversation(conversation: ConversationDetail) {
        // The first matching branch below wins, so the order of the cases decides which follow-up
        // the user gets.
        val seller = conversation.sellerUser
        val status = conversation.status

        val assistanceCanBeRequestedAt = conversation.assistanceCanBeRequestedAt
        // When the viewer is the seller, the other party is the buyer; otherwise it is the seller.
        val otherUserName = when {
            seller.isViewer -> conversation.buyerUser.name
            else -> seller.name
        }

        when {
            // A time equal to or after now means assistance is not yet allowed. This check comes
            // first, so it applies even to TalriTro and self-service conversations. For example, a
            // time 30 hours ahead always shows the "later" event.
            !assistanceCanBeRequestedAt.isBefore(OffsetDateTime.now()) -> {
                showDelayedAction(
                    otherUserName = otherUserName,
                    time = assistanceCanBeRequestedAt,
                )
            }

            // This branch sends no dialog event. It asks for assistance directly, and any failure
            // is sent to the user as an error event.
            conversation.isTalriTro && status == ConversationStatus.Started -> {
                // execute returns a Result, and getOrThrow turns a failed Result into an exception
                // so that runCatching can catch it. A success sends nothing and does not reload.
                viewModelScope.launch(dispatcherProvider.main) {
                    runCatching { requestAssistanceUseCase.execute(conversationId).getOrThrow() }
                        .onFailure { eventChannel.trySend(ConversationUiEvent.ShowError(it)) }
                }
            }

            // This is reached only when assistance is already allowed and the TalriTro-started
            // case did not match.
            conversation.isSelfService -> {
                eventChannel.trySend(
                    ConversationUiEvent.ShowRequestAssistanceNowForSelfServiceCase(
                        sellerName = conversation.sellerUser.name,
                    ),
                )
            }

            // This applies to conversations that are not self-service, plus TalriTro conversations
            // whose status is not Started.
            status == ConversationStatus.AssistanceNeeded -> {
                eventChannel.trySend(
                    ConversationUiEvent.ShowRequestAssistanceDeniedForRegularCase,
                )
            }

            else -> eventChannel.trySend(ConversationUiEvent.ShowRequestAssistanceNowForRegularCase)
        }
    }

    fun showDelayedAction(
        otherUserName: String,
        time: OffsetDateTime,
    ) {
        // now is read again here, a little later than in handleConversation. A time very close to
        // now therefore gives a duration near zero, and that ends up as 0 hours.
        val duration = Duration.between(OffsetDateTime.now(), time)
        val numberOfDaysUntilAction = duration.toDays().toInt()

        // Exactly one of days and hours is non-null. toDays truncates, so 30 hours gives days 1
        // and hours null, while 5h 40m gives days null and hours 5.
        val (days, hours) = when (numberOfDaysUntilAction) {
            0 -> null to duration.toHours().toInt()
            else -> numberOfDaysUntilAction to null
        }

        eventChannel.trySend(
            ConversationUiEvent.ShowRequestAssistanceLater(
                DelayedAction(
                    otherUserName = otherUserName,
                    numberOfDaysUntilAction = days,
                    numberOfHoursUntilAction = hours,
                ),
            ),
        )
    }

    sealed interface ConversationViewState {
        data object Loading : ConversationViewState

        /**
         * isLoading only marks an action in progress on a conversation that is already shown; it
         * is toggled by setLoading.
         */
        data class Loaded(
            val conversation: ConversationDetail,
            val messages: MessagesUiState,
            val details: DetailsUiState,
            val isLoading: Boolean,
        ) : ConversationViewState
    }

    /**
     * Preformatted strings for the details panel. validity is the only nullable text field.
     */
    data class DetailsUiState(
        val eventName: String,
        val eventDate: String,
        val eventLocation: String,
        val ticketTypeName: String,
        val ticketTypeDate: String,
        val numberTickets: Int,
        val soldOn: String,
        val validity: String?,
        val isViewerBuyer: Boolean,
        val buyerFirstName: String,
        val sellerName: String,
        val originalPrice: Money,
        val buyerPaidPrice: Money,
        val sellerReceivedPrice: Money,
    )

    data class MessagesUiState(
        val messages: List<MessageRow>,
        val actions: CloseConversationAction,
    )

    /**
     * Picks which set of close actions the messages screen offers. RegularCloseAction carries one
     * flag per action button.
     */
    sealed interface CloseConversationAction {
        data class TalriTroHappyPath(val talriTroAction: ConversationType?) : CloseConversationAction

        data object NoneAction : CloseConversationAction

        data class RegularCloseAction(
            val sellerName: String,
            val buyerFirstName: String,
            val isBuyer: Boolean,
            val showMarkAsResolved: Boolean,
            val showCloseConversation: Boolean,
            val showRequestAssistance: Boolean,
            val showSnooze: Boolean,
            val showGetHelp: Boolean,
            val showReportSeller: Boolean,
        ) : CloseConversationAction
    }

    data class MessageRow(
        val id: ID,
        val avatarUrl: String?,
        val userName: String?,
        val role: ConversationMessage.MessageRole,
        val date: OffsetDateTime,
        val text: String,
        val attachments: List<ConversationAttachment>,
        val showCopyEmail: Boolean,
    )

    /**
     * One-off signals for the screen, delivered through eventChannel. Some of them carry the ids
     * or names that the screen needs to open a dialog.
     */
    sealed interface ConversationUiEvent {

        data class ShowError(val throwable: Throwable) : ConversationUiEvent

        data class RequestDownloadPermissionForAttachment(val attachment: ConversationAttachment) :
            ConversationUiEvent

        data object ShowCloseTalriTroConversationDialog : ConversationUiEvent

        data class ShowMarkAsResolvedForBuyer(val id: ID) : ConversationUiEvent

        data class ShowMarkAsResolvedForSeller(val id: ID, val buyerFirstName: String) : ConversationUiEvent

        data object ShowCloseConversationDialog : ConversationUiEvent

        data class ShowReportSellerDialog(val sellerName: String) : ConversationUiEvent

        data class ShowSnoozeConversation(val id: ID) : ConversationUiEvent

        data object ShowRequestAssistanceDeniedForRegularCase : ConversationUiEvent

        data object ShowRequestAssistanceNowForRegularCase : ConversationUiEvent

        data class ShowRequestAssistanceNowForSelfServiceCase(val sellerName: String) : ConversationUiEvent

        data class ShowRequestAssistanceLater(val action: DelayedAction) : ConversationUiEvent

        data class CopyEmail(val email: String) : ConversationUiEvent

        data class ShowShareEmail(val id: ID, val hash: String) : ConversationUiEvent

        data class ReplyClicked(
            val id: ID,
            val hash: String,
            val isSelfService: Boolean,
        ) : ConversationUiEvent
    }

    /**
     * Returns null unless the state is Loaded. Callers that use ?.let on the result therefore do
     * nothing while loading.
     */
    fun getConversation(): ConversationDetail? {
        val viewState = viewState.value
        val conversation: ConversationDetail? = if (viewState is ConversationViewState.Loaded) {
            viewState.conversation
        } else {
            null
        }
        return conversation
    }

    /** The messages screen's callbacks, each a call of this view model (the fragment hands them to the screen). */
    fun callbacks() = ConversationMessagesCallbacks(
        onRefresh = ::loadConversation,
        onReplyClicked = { getConversation()?.let { eventChannel.trySend(ConversationUiEvent.ReplyClicked(it.id, it.identifier, it.isSelfService)) } },
        onMarkAsResolvedClicked = {
            getConversation()?.let {
                // A buyer viewer gets the buyer variant, which carries only the id. Any other
                // viewer gets the seller variant, which also carries the buyer's name.
                eventChannel.trySend(
                    if (it.buyerUser.isViewer) ConversationUiEvent.ShowMarkAsResolvedForBuyer(it.id)
                    else ConversationUiEvent.ShowMarkAsResolvedForSeller(it.id, it.buyerUser.name),
                )
            }
        },
        onCloseConversationClicked = { eventChannel.trySend(ConversationUiEvent.ShowCloseConversationDialog) },
        onRequestAssistanceClicked = LaunchSellerActionRef(this),
        onSnoozeConversationClicked = { getConversation()?.let { eventChannel.trySend(ConversationUiEvent.ShowSnoozeConversation(it.id)) } },
        onGetHelpClicked = LaunchSellerActionRef(this),
        onReportSellerClicked = OpenProfileRef(this),
        onShareEmailClicked = OpenChatRef(this),
        onTransferTicketClicked = { getConversation()?.let { eventChannel.trySend(ConversationUiEvent.ShowShareEmail(it.id, it.identifier)) } },
        onConfirmTransferClicked = DismissEventRef(this),
        onCopyEmailClicked = { eventChannel.trySend(ConversationUiEvent.CopyEmail(it)) },
        onAttachmentClicked = { eventChannel.trySend(ConversationUiEvent.RequestDownloadPermissionForAttachment(it)) },
    )

    /** Sends [message] in this conversation; the conversation reloads once the server has it. */
    fun sendMessage(message: String) = SendMessageRef(this)(message)

    /**
     * Launched on the main dispatcher with CloseConversationCoroutine as the coroutine body, in
     * the same way as loadConversation.
     */
    fun closeConversation() {
        viewModelScope.launch(dispatcherProvider.main, block = CloseConversationCoroutine(this))
    }

    /** Marks the late-release conversation solved with [message], then reloads it. */
    fun closeTalriTroConversation(message: String) {
        // The reload is launched after runWithLoading has returned, whether marking succeeded or
        // failed. The loading flag is cleared before that reload starts.
        viewModelScope.launch(dispatcherProvider.main) {
            // execute returns a Result, so a failed Result becomes a ShowError event rather than
            // an exception.
            runWithLoading { markAsResolvedUseCase.execute(conversationId, message) }
                .onFailure { eventChannel.trySend(ConversationUiEvent.ShowError(it)) }
            loadConversation()
        }
    }

    /**
     * Returns the same CoroutineDispatchers instance that was passed to the constructor.
     */
    val dispatchers: CoroutineDispatchers get() = dispatcherProvider

    /** Downloads [attachment] (DownloadManager, into Downloads); a failure is shown as an error. */
    suspend fun downloadAttachment(attachment: ConversationAttachment) = DownloadAttachmentCoroutine(this, attachment)(viewModelScope)

    /**
     * When built by showDelayedAction, exactly one of the two counts is non-null.
     */
    data class DelayedAction(
        val otherUserName: String,
        val numberOfDaysUntilAction: Int?,
        val numberOfHoursUntilAction: Int?,
    )
}
