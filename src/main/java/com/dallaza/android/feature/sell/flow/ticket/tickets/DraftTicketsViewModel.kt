/*
 * Turns a sell draft held by DraftRepository into a single ScreenState listing the draft's files,
 * their tickets with per-ticket actions and display modes, the add-more and continue states, two
 * warnings and optional alerts. updateState writes the state twice: once with loading on and the
 * warnings filled in, then with the produced files, add-more and continue states and loading off.
 * Each piece is built from its own fresh model.getDraft() call. Any failure goes to handleError
 * and falls back to an empty list, Hidden, Disabled, false or null.
 */
package com.dallaza.android.feature.sell.flow.ticket.tickets

import alerts.BundleEltaRioData
import alerts.DraftErrorAlertData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.sell.Draft.DraftTicket.DraftTicketKind
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import producers.AddMoreState
import producers.AddMoreTicketsStateProducer
import producers.ContinueState
import producers.ContinueStateProducer
import producers.TicketAction
import producers.TicketActionsProducer
import producers.TicketDisplay
import producers.TicketDisplayProducer
import repository.DraftRepository
import validation.TicketValidator
import warnings.UploadWarning

internal class DraftTicketsViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val model: DraftRepository,
    private val ticketActionsProducer: TicketActionsProducer,
    private val ticketDisplayProducer: TicketDisplayProducer,
    private val continueStateProducer: ContinueStateProducer,
    private val addMoreTicketsStateProducer: AddMoreTicketsStateProducer
) : BaseViewModel() {
    /**
     * One immutable snapshot of the screen; changes replace it through copy or a full rebuild, so
     * readers of screenState never see a half-updated value.
     */
    data class ScreenState(
        val loading: Boolean,
        val draftFiles: List<DraftFileState>,
        val addMoreState: AddMoreState,
        val continueState: ContinueState,
        val bundleEltaRioData: BundleEltaRioData?,
        val transferOnlyWarning: Boolean,
        val uploadWarningMessage: String?,
        val draftErrorAlertData: DraftErrorAlertData?
    )

    /**
     * Not a data class, so equality is by reference: two separately built ScreenStates whose files
     * hold tickets compare unequal even when their contents match.
     */
    class DraftTicketState(
        val id: String,
        val number: String?,
        val barcode: String?,
        val display: TicketDisplay,
        val actions: List<TicketAction>
    )

    data class DraftFileState(
        val id: String,
        val name: String,
        val source: Draft.DraftFile.DraftFileSource,
        val draftTickets: List<DraftTicketState>
    )

    enum class Step {
        Overview,
        SelectEvent,
        AdditionalInfo
    }

    /**
     * Starts in loading with no files, add-more hidden, continue disabled and no warnings or
     * alerts, matching the producers' failure fallbacks.
     */
    private val _screenState = MutableStateFlow(
        ScreenState(
            loading = true,
            draftFiles = emptyList(),
            addMoreState = AddMoreState.Hidden,
            continueState = ContinueState.Disabled,
            bundleEltaRioData = null,
            transferOnlyWarning = false,
            uploadWarningMessage = null,
            draftErrorAlertData = null
        )
    )

    val screenState = _screenState.asStateFlow()

    private val _draftErrorAlert = MutableStateFlow<DraftErrorAlertData?>(null)
    val draftErrorAlert = _draftErrorAlert.asStateFlow()

    fun showAlerts(
        bundleEltaRioData: BundleEltaRioData? = null,
        draftErrorAlertData: DraftErrorAlertData? = null
    ) {
        // Both alert fields are replaced, so a call that passes only one alert clears the other.
        // The copy is taken from the value read at that moment.
        viewModelScope.launch(coroutineDispatchers.io) {
            _screenState.value = _screenState.value.copy(
                bundleEltaRioData = bundleEltaRioData,
                draftErrorAlertData = draftErrorAlertData
            )
        }
    }

    /**
     * A failed draft read or producer call hides add-more rather than leaving the previous state.
     */
    private suspend fun produceAddMoreState() = runCatching {
        addMoreTicketsStateProducer.produce(
            model.getDraft()
        )
    }.getOrElse { error ->
        handleError(error)
        AddMoreState.Hidden
    }

    private suspend fun produceContinueState() = runCatching {
        continueStateProducer.produce(
            model.getDraft()
        )
    }.getOrElse { error ->
        handleError(error)
        ContinueState.Disabled
    }

    /**
     * The runCatching sits inside buildList, so files added before a failure stay in the result.
     * For example, if the third file's ticket processing throws, the first two files are still
     * returned.
     */
    private suspend fun produceDraftFiles() = buildList {
        runCatching {
            val draft = model.getDraft()
            draft.files.forEach { file ->
                add(
                    DraftFileState(
                        id = file.id,
                        name = file.name,
                        source = file.source,
                        draftTickets = file.tickets?.map {
                            // Each ticket triggers two more getDraft calls, one in
                            // produceTicketActions and one in produceTicketDisplay. A file whose
                            // tickets are null yields an empty ticket list.
                            DraftTicketState(
                                id = it.id,
                                barcode = it.firstDisplayableBarcode(),
                                number = it.number,
                                actions = produceTicketActions(it),
                                display = produceTicketDisplay(it)
                            )
                        } ?: emptyList()
                    )
                )
            }
        }.onFailure { error ->
            handleError(error)
        }
    }

    /**
     * Reads the draft once per warning, once for the files, twice per ticket, and once each for
     * add-more and continue. With 3 tickets that is 2 + 1 + 6 + 1 + 1 = 11 reads.
     */
    private suspend fun updateState() {
        val existingState = _screenState.value
        val transferOnlyWarning = produceTransferOnlyWarning()
        val uploadWarningMessage = produceUploadWarningMessage()
        // Shows loading while keeping the current file list and error alert, so the screen keeps
        // its content. Add-more, continue and the bundle alert drop back to their hidden or
        // disabled defaults. Both warnings are fetched before this write, and a second write then
        // fills in the produced files, add-more and continue states and ends loading.
        _screenState.value = ScreenState(
            loading = true,
            draftFiles = existingState.draftFiles,
            addMoreState = AddMoreState.Hidden,
            continueState = ContinueState.Disabled,
            bundleEltaRioData = null,
            transferOnlyWarning = transferOnlyWarning,
            uploadWarningMessage = uploadWarningMessage,
            draftErrorAlertData = existingState.draftErrorAlertData
        )
        val draftFiles = produceDraftFiles()
        val addMoreState = produceAddMoreState()
        val continueState = produceContinueState()
        // Copies the current value, so the warnings and error alert from the first write are kept,
        // and so is any alert set by showAlerts in between.
        _screenState.value = _screenState.value.copy(
            loading = false,
            draftFiles = draftFiles,
            addMoreState = addMoreState,
            continueState = continueState
        )
    }

    private suspend fun produceTransferOnlyWarning() = runCatching {
        // True only for a transfer-only event with more than one ticket. One ticket gives false,
        // as does a failed read.
        model.getDraft().run { eventIsTransferOnly && tickets.size > 1 }
    }.getOrElse { error ->
        handleError(error)
        false
    }

    private suspend fun produceUploadWarningMessage() = runCatching {
        val draft = model.getDraft()
        // A null result, from UploadWarning or from a failure, means no warning message is shown.
        UploadWarning.messageFor(draft)
    }.getOrElse { error ->
        handleError(error)
        null
    }

    /**
     * Invalid tickets get only HowToFix. Valid ones collect actions in a fixed order: attach or
     * detach, then seating, then the sale toggle, then View.
     */
    private suspend fun produceTicketActions(ticket: Draft.DraftTicket): List<TicketAction> {
        val draft = model.getDraft()

        return buildList {
            if (TicketValidator.isValid(ticket)) {
                // Detach wins for attachment tickets. Otherwise Attach needs attachments allowed,
                // entrance tickets in the draft and the ticket for sale. A valid for-sale entrance
                // ticket with no seating, in a draft that needs seating and allows attachments,
                // gives [Attach, AddSeatingDetails, MarkNotForSale, View].
                if (draft.allowsAttachments && ticket.ticketType == DraftTicketKind.ATTACHMENT) {
                    add(TicketAction.Detach)
                } else if (draft.allowsAttachments && draft.hasEntranceTickets() && ticket.isForSale) {
                    add(TicketAction.Attach)
                }
                if (draft.requiresSeatingOptions()) {
                    when {
                        ticket.ticketType == DraftTicketKind.ENTRANCE && ticket.isForSale -> {
                            if (ticket.seating != null) {
                                add(TicketAction.EditSeatingDetails)
                            } else {
                                add(TicketAction.AddSeatingDetails)
                            }
                        }
                    }
                }
                // Only entrance tickets can be toggled between for sale and not for sale.
                if (ticket.ticketType == DraftTicketKind.ENTRANCE) {
                    if (ticket.isForSale) {
                        add(TicketAction.MarkNotForSale)
                    } else {
                        add(TicketAction.MarkForSale)
                    }
                }
                add(TicketAction.View)
            } else {
                add(TicketAction.HowToFix)
            }
        }
    }

    /**
     * The first matching branch wins. A for-sale entrance ticket missing required seating shows
     * SeatingDetailsMissing, even though it would otherwise be Default.
     */
    private suspend fun produceTicketDisplay(ticket: Draft.DraftTicket): TicketDisplay {
        val draft = model.getDraft()
        return if (TicketValidator.isValid(ticket)) {
            when {
                draft.requiresSeatingOptions() && ticket.ticketType == DraftTicketKind.ENTRANCE && ticket.isForSale && ticket.seating == null -> TicketDisplay.SeatingDetailsMissing
                ticket.ticketType == DraftTicketKind.ENTRANCE && !ticket.isForSale -> TicketDisplay.NotForSale
                ticket.ticketType == DraftTicketKind.ATTACHMENT -> TicketDisplay.Attachment
                else -> TicketDisplay.Default
            }
        } else {
            // Only the first error is described. When errors is null or empty, describe receives
            // null.
            TicketDisplay.Invalid(
                description = TicketValidator.describe(
                    ticket.errors?.firstOrNull()
                )
            )
        }
    }
}
