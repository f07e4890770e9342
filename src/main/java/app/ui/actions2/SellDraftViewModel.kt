/*
 * Turns the loaded sell draft into the state of a screen that lists the draft's files, their
 * tickets and the actions each ticket offers. Each helper reads the draft through
 * model.getOrLoadDraft(). Helpers that catch a failure pass the Throwable to handleMutationError
 * and return a neutral fallback: NoImport, Disabled, false, null, or the rows built so far.
 * Results go into the screenState flow, which is read through screenStateFlow, and one-off
 * navigation events go through eventChannel. showAlerts runs ProduceScreenState with this view
 * model and optional dialog data on the main dispatcher.
 */
package app.ui.actions2

import androidx.lifecycle.viewModelScope
import app.compose.screens.BundleEltaRioDialogData
import app.factory.CoroutineDispatchers
import app.sell.DraftErrorHolder
import app.sell.callbacks.findUploadWarningMessage
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import callbacks.DraftErrorViewModel
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import feature.sell.draftticket.getErrorMessageRes
import feature.sell.draftticket.hasNoErrors
import app.ui.actions2.DraftFileState as TicketStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import sell.EntranceSaleChecker
import sell.EntranceSaleState
import sell.ImportMode
import sell.ImportModeMapper
import sell.SellAction
import sell.TicketActionsResolver
import sell.TicketStatusResolver

class SellDraftViewModel(
    val dispatchers: CoroutineDispatchers,
    val model: DorsaVelModel,
    private val ticketChecker: TicketActionsResolver,
    private val attachmentChecker: TicketStatusResolver,
    private val continueStateMapper: EntranceSaleChecker,
    private val nextStepMapper: ImportModeMapper,
    val flowCoordinator: Coordinator
) : DraftErrorViewModel() {

    /**
     * Starts in the loading state with no files and every optional dialog or warning set to null,
     * so collectors have a value before the first draft load.
     */
    val screenState = MutableStateFlow(
        ScreenState(
            loading = true,
            draftFiles = emptyList(),
            addMoreState = ImportMode.NoImport,
            continueState = EntranceSaleState.Disabled,
            bundleEltaRioData = null,
            transferOnlyWarning = false,
            uploadWarningMessage = null,
            draftErrorNoticeData = null
        )
    )

    /**
     * Read-only view of screenState for collectors.
     */
    val screenStateFlow: StateFlow<ScreenState> = screenState.asStateFlow()

    /**
     * A buffered channel lets send return without suspending until the buffer is full, and
     * receiveAsFlow hands each event to only one collector, once.
     */
    val eventChannel = Channel<NavigationState>(capacity = Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Falls back to NoImport when loading or mapping the draft throws.
     */
    internal suspend fun nextStep(): ImportMode {
        return try {
            nextStepMapper.mapImportMode(
                model.getOrLoadDraft()
            )
        } catch (e: Throwable) {
            handleMutationError(e)
            ImportMode.NoImport
        }
    }

    /**
     * Falls back to Disabled when loading or mapping the draft throws.
     */
    internal suspend fun continueState(): EntranceSaleState {
        return try {
            continueStateMapper.getEntranceSaleState(
                model.getOrLoadDraft()
            )
        } catch (e: Throwable) {
            handleMutationError(e)
            EntranceSaleState.Disabled
        }
    }

    internal suspend fun loadDraftFiles(): List<DraftFileState> {
        val draftFiles = mutableListOf<DraftFileState>()
        try {
            val draft = model.getOrLoadDraft()
            // A file whose tickets is null gets an empty ticket list. ticketPosition uses this
            // draft, while buildTicketActions and getTicketStatus call getOrLoadDraft themselves.
            draft.files.forEach { file ->
                draftFiles += DraftFileState(
                    id = ID(file.id),
                    name = file.name,
                    source = file.source,
                    draftTickets = file.tickets?.map { ticket ->
                            TicketState(
                                id = ID(ticket.id),
                                label = ticket.firstDisplayableBarcode(),
                                typeState = ticket.ticketPosition(draft),
                                actions = ticket.buildTicketActions(),
                                display = ticket.getTicketStatus()
                            )
                        } ?: emptyList()
                )
            }
        } catch (e: Throwable) {
            // Also catches throws from the ticket helpers. Rows already appended are kept, so a
            // failure on the third file returns the first two.
            handleMutationError(e)
        }

        return draftFiles
    }

    internal suspend fun emitScreenState() {
        // Reuses the previous draftFiles so the listed rows stay while loading is shown, and
        // resets addMoreState and continueState to NoImport and Disabled.
        val prevState = screenState.value
        screenState.emit(
            ScreenState(
                loading = true,
                draftFiles = prevState.draftFiles,
                addMoreState = ImportMode.NoImport,
                continueState = EntranceSaleState.Disabled,
                bundleEltaRioData = null,
                transferOnlyWarning = isTransferOnly(),
                uploadWarningMessage = getUploadWarningMessage(),
                draftErrorNoticeData = null
            )
        )
    }

    // 1-based position of the ticket, or of the ticket it is attached to
    internal fun Draft.DraftTicket.ticketPosition(
        draft: Draft
    ): TicketTypeState {
        // With tickets [A, B, C] and C attached to B, C gets Attachment(2). An id missing from
        // draft.tickets makes indexOfFirst return -1, giving 0.
        return attachedTo?.let {
                val attachedPos = draft.tickets.indexOfFirst {
                        entranceTicket ->
                    entranceTicket.id == attachedTo
                }

                TicketTypeState.Attachment(
                    attachedToTicketNumber = attachedPos + 1
                )
            } ?: run {
                // Reached only when attachedTo is null, so a ticket A first in the list gets
                // Entrance(1).
                val entrancePos = draft.tickets.indexOfFirst {
                        entranceTicket ->
                    entranceTicket.id == id
                }
                TicketTypeState.Entrance(
                    entranceTicketNumber = entrancePos + 1
                )
            }
    }

    fun showAlerts(
        bundleEltaRioData: BundleEltaRioDialogData? = null,
        draftErrorNoticeData: DraftErrorHolder? = null
    ) {
        // The ProduceScreenState instance is created and invoked at once inside the coroutine.
        viewModelScope.launch(dispatchers.main) {
            ProduceScreenState(
                this@SellDraftViewModel,
                bundleEltaRioData,
                draftErrorNoticeData
            )()
        }
    }

    /**
     * Actions are added in a fixed order: attach or detach, then seating, then the for-sale
     * toggle, then View, or HowToFix when there are errors. For example, an error-free entrance
     * ticket that is for sale, with no seating, in a draft that allows attachments, needs seating
     * options and is not CLOSED_LOOP, and that can be attached, yields [AttachToAnotherTicket,
     * AddSeatingDetails, MarkNotForSale, View].
     */
    internal suspend fun Draft.DraftTicket.buildTicketActions(): List<SellAction> {
        val draft = model.getOrLoadDraft()
        return buildList {
            if (draft.allowsAttachments) {
                when (ticketType) {
                    Draft.DraftTicket.TicketType.ENTRANCE -> {
                        val canBeAttachedToAnotherTicket = draft.canTicketBeAttachedToAnotherTicket(ticketId = id)
                        val isTicketForSale = isForSale
                        val hasErrors = !errors.isNullOrEmpty()
                        // An entrance ticket offers attaching only if the draft allows it for this
                        // id and the ticket is for sale or has errors.
                        if (canBeAttachedToAnotherTicket && (isTicketForSale || hasErrors)) add(SellAction.AttachToAnotherTicket)
                    }
                    Draft.DraftTicket.TicketType.ATTACHMENT -> add(SellAction.Detach)
                    else -> {}
                }
            }
            if (hasNoErrors(this@buildTicketActions)) {
                if (ticketType == Draft.DraftTicket.TicketType.ENTRANCE) {
                    if (draft.requiresSeatingOptions() && isForSale) {
                        if (seating != null) add(SellAction.EditSeatingDetails) else add(SellAction.AddSeatingDetails)
                    }
                    if (isForSale) add(SellAction.MarkNotForSale) else add(SellAction.MarkForSale)
                }
                // Applies to any error-free ticket type, not just entrance tickets.
                if (draft.ticketIssuanceMethod != Draft.DraftFileType.CLOSED_LOOP) {
                    add(SellAction.View)
                }
            }
            // Attachment tickets with errors get no fix action.
            if (!hasNoErrors(this@buildTicketActions)) {
                if (ticketType == Draft.DraftTicket.TicketType.ENTRANCE) {
                    add(SellAction.HowToFix)
                }
            }
        }
    }

    internal suspend fun Draft.DraftTicket.getTicketStatus(): TicketStatus {
        val draft = model.getOrLoadDraft()
        // The first matching branch wins, so an attachment ticket in a draft that allows
        // attachments shows Attachment even when it has errors.
        return when {
            draft.allowsAttachments && ticketType == Draft.DraftTicket.TicketType.ATTACHMENT -> {
                TicketStatus.Attachment(isForSale)
            }
            ticketType == Draft.DraftTicket.TicketType.ENTRANCE && hasNoErrors(this) -> {
                when {
                    // Example: an error-free entrance ticket that is for sale with no seating, in
                    // a draft that needs seating, gives Empty. The same ticket with seating set
                    // gives Loading.
                    draft.requiresSeatingOptions() && isForSale && seating == null -> {
                        TicketStatus.Empty
                    }
                    !isForSale -> {
                        TicketStatus.Done
                    }
                    else -> {
                        TicketStatus.Loading
                    }
                }
            }
            else -> {
                // Covers entrance tickets with errors and every other case. When errors is null or
                // empty, null is passed to getErrorMessageRes.
                TicketStatus.Error(getErrorMessageRes(errors?.firstOrNull()))
            }
        }
    }

    internal suspend fun isTransferOnly(): Boolean {
        return try {
            val draft = model.getOrLoadDraft()
            // A transfer draft with no tickets yet does not count as transfer-only.
            draft.ticketIssuanceMethod == Draft.DraftFileType.TICKET_TRANSFER &&
                draft.tickets.isNotEmpty()
        } catch (e: Throwable) {
            handleMutationError(e)
            false
        }
    }

    internal suspend fun getUploadWarningMessage(): String? {
        return try {
            findUploadWarningMessage(model.getOrLoadDraft())
        } catch (e: Throwable) {
            handleMutationError(e)
            null
        }
    }

    /**
     * One file row with its tickets, already converted for display.
     */
    data class DraftFileState(
        val id: ID,
        val name: String,
        val source: Draft.DraftFile.Source,
        val draftTickets: List<TicketState>
    )

    /**
     * Full screen snapshot. Every field is replaced together on each emit.
     */
    data class ScreenState(
        val loading: Boolean,
        val draftFiles: List<DraftFileState>,
        val addMoreState: ImportMode,
        val continueState: EntranceSaleState,
        val bundleEltaRioData: BundleEltaRioDialogData?,
        val transferOnlyWarning: Boolean,
        val uploadWarningMessage: String?,
        val draftErrorNoticeData: DraftErrorHolder?
    )

    /**
     * One-off navigation targets sent through eventChannel.
     */
    sealed interface NavigationState {
        data class NextStep(
            val step: DorsaVelStep
        ) : NavigationState
    }
}
