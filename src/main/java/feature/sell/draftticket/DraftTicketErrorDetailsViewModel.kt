/*
 * Builds the pieces of a screen that explains why one draft ticket has an error. Each producer
 * loads the draft through dorsaVelModel, finds the ticket whose id equals id.raw and the file
 * whose ticket list contains it, and maps them into actions, fix steps, event info or ticket
 * details. Any failure goes to handleMutationError and becomes an empty list or null. screenState
 * and loadingState are mutable flows exposed read-only as state and loading; the producers shown
 * here return values and never write to these flows.
 */
package feature.sell.draftticket

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.organizer.sections.DraftFixAction
import app.organizer.sections.planFixes
import callbacks.DraftErrorViewModel
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import telviRix.buildErrorActions
import telviRix.DorsaVelAction

/**
 * ViewModel which provides and updates the state flows for the draft ticket error details screen.
 */
internal class DraftTicketErrorDetailsViewModel(
    internal val dorsaVelModel: DorsaVelModel,
    internal val dispatchers: CoroutineDispatchers,
) : DraftErrorViewModel() {

    /**
     * Starts with the State defaults: loading true, no event or ticket info, and Empty content.
     */
    internal val screenState = MutableStateFlow(State())

    val state: StateFlow<State> = screenState.asStateFlow()

    /**
     * Starts false, separately from State.loading, which starts true.
     */
    internal val loadingState = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Resets loading to false from a coroutine in viewModelScope, so the emit is tied to the
     * ViewModel's lifetime.
     */
    fun clearExitState() {
        viewModelScope.launch {
            loadingState.emit(false)
        }
    }

    /**
     * first throws when no ticket has the id or no file lists the ticket; the catch turns that
     * into an empty list instead of a crash.
     */
    internal suspend fun availableActions(id: ID): List<DorsaVelAction> {
        return try {
            val draft = dorsaVelModel.getOrLoadDraft()
            val ticket = draft.tickets.first { it.id == id.raw }
            // Files with a null ticket list never match, because null == true is false.
            val file = draft.files.first { it.tickets?.contains(ticket) == true }
            buildErrorActions(file, ticket)
        } catch (e: Throwable) {
            handleMutationError(e)
            emptyList()
        }
    }

    /**
     * Uses the same ticket and file lookup as availableActions; the example screenshot is
     * requested only for TICKET_TRANSFER drafts, and bundleAmount is null when the draft has no
     * event type.
     */
    internal suspend fun errorGuidanceSteps(id: ID): List<DraftFixAction> {
        return try {
            val draft = dorsaVelModel.getOrLoadDraft()
            val ticket = draft.tickets.first { it.id == id.raw }
            val file = draft.files.first { it.tickets?.contains(ticket) == true }
            planFixes(
                file = file,
                ticket = ticket,
                showExampleScreenshot = draft.ticketIssuanceMethod == Draft.DraftFileType.TICKET_TRANSFER,
                allowAttachment = draft.canTicketBeAttachedToAnotherTicket(id.raw),
                bundleAmount = draft.eventType?.bundleTicketsAmount
            )
        } catch (e: Throwable) {
            handleMutationError(e)
            emptyList()
        }
    }

    /**
     * Only loads the draft, with no ticket lookup; event type dates appear only when the event
     * type has a start date, and both date infos mark the start time as known.
     */
    internal suspend fun produceEventInfoState(): EventAndTypeInfoState? {
        return try {
            val draft = dorsaVelModel.getOrLoadDraft()
            EventAndTypeInfoState(
                eventName = draft.event?.title.orEmpty(),
                eventDateInfo = draft.event?.let { Event.EventDateInfo(startDate = it.startDate, endDate = it.endDate, isStartTimeUnknown = false) },
                eventTypeName = draft.eventType?.title,
                eventTypeDateInfo = draft.eventType?.startDate?.let { startDate ->
                    Event.EventDateInfo(
                        startDate = startDate,
                        endDate = draft.eventType?.endDate,
                        isStartTimeUnknown = false
                    )
                }
            )
        } catch (e: Throwable) {
            handleMutationError(e)
            null
        }
    }

    internal suspend fun produceTicketState(id: ID): TicketState? {
        return try {
            val draft = dorsaVelModel.getOrLoadDraft()
            val ticket = draft.tickets.first { it.id == id.raw }
            val file = draft.files.first { it.tickets?.contains(ticket) == true }

            TicketState(
                id = ID(ticket.id),
                number = ticket.number.orEmpty(),
                barcode = ticket.firstDisplayableBarcode().orEmpty(),
                errorSummary = getErrorMessageRes(ticket.errors?.lastOrNull()),
                errorDescription = ticket.errors?.lastOrNull()?.message
                    ?: file.errors?.lastOrNull()?.message.orEmpty()
            )
        } catch (e: Throwable) {
            handleMutationError(e)
            null
        }
    }

    data class State(
        val eventAndTypeInfoState: EventAndTypeInfoState? = null,
        val ticketState: TicketState? = null,
        val screenContent: ScreenContent = ScreenContent.Empty,
        val loading: Boolean = true,
    )

    /**
     * Either Empty or one of the two lists produced above, so the screen shows actions or fix
     * steps, never both.
     */
    sealed interface ScreenContent {
        object Empty : ScreenContent

        data class AvailableActions(
            val actions: List<DorsaVelAction>
        ) : ScreenContent

        data class ErrorGuidanceSteps(
            val steps: List<DraftFixAction>
        ) : ScreenContent
    }

    data class EventAndTypeInfoState(
        val eventName: String,
        val eventDateInfo: Event.EventDateInfo?,
        val eventTypeName: String?,
        val eventTypeDateInfo: Event.EventDateInfo?
    )

    data class TicketState(
        val id: ID,
        val number: String,
        val barcode: String,
        @param:StringRes val errorSummary: Int,
        val errorDescription: String,
    )
}
