/*
 * Builds the read-only content for a screen about one draft ticket's error: event header, ticket
 * details, and either available actions or error guidance steps. Each loader reads the draft again
 * from DraftModel, looks up the ticket by id and the file containing it, then shapes the result. A
 * failure in any loader goes to handleError and yields an empty list or null instead of throwing.
 * The screen reads results through the state and loading flows.
 */
package com.dallaza.android.feature.sell.flow.ticket.error_detail

import base.BaseViewModel
import draftmodel.DraftModel
import kotlinx.coroutines.flow.MutableStateFlow
import ticketerror.TicketErrorMapper
import ticketaction.TicketAction
import ticketaction.TicketActionFactory
import errorguidance.ErrorGuidanceStep
import errorguidance.ErrorStepFactory
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.time.OffsetDateTime
import concurrency.CoroutineDispatchers

class DraftTicketErrorDetailsViewModel(
  private val model: DraftModel,
  private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel() {

  /**
   * The state starts with no event or ticket data, Loading content and loading set to true. This
   * is separate from the loading flow below, which starts false.
   */
  private val mutableState: MutableStateFlow<State> =
    MutableStateFlow(State(null, null, ScreenContent.Loading, true))
  val state: StateFlow<State> = mutableState.asStateFlow()

  private val mutableLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val loading = mutableLoading.asStateFlow()

  /**
   * Either first call throws NoSuchElementException when no ticket has the id or no file holds the
   * ticket. The catch turns that into handleError plus an empty list.
   */
  private suspend fun loadTicketActions(ticketId: String): List<TicketAction> {
    return try {
      val draft = model.getDraft()
      val ticket = draft.tickets.first { it.id == ticketId }
      // The match relies on the ticket's equality, and files whose ticket list is null never
      // match.
      val file = draft.files.first { it.tickets?.contains(ticket) == true }

      TicketActionFactory.create(file, ticket, draft.eventIsTransferOnly)
    } catch (throwable: Throwable) {
      handleError(throwable)
      emptyList()
    }
  }

  /**
   * This uses the same ticket and file lookup as loadTicketActions but builds guidance steps, so a
   * missing ticket also gives an empty list here.
   */
  private suspend fun loadErrorSteps(ticketId: String): List<ErrorGuidanceStep> {
    return try {
      val draft = model.getDraft()
      val ticket = draft.tickets.first { it.id == ticketId }
      val file = draft.files.first { it.tickets?.contains(ticket) == true }

      ErrorStepFactory.create(file, ticket, draft.eventIsTransferOnly)
    } catch (throwable: Throwable) {
      handleError(throwable)
      emptyList()
    }
  }

  /**
   * A missing event falls back to an empty title and OffsetDateTime.MIN, so null comes back only
   * when reading the draft fails.
   */
  private suspend fun loadEventInfo(): DraftTicketErrorDetailsViewModel.EventInfoState? {
    return try {
      val draft = model.getDraft()

      DraftTicketErrorDetailsViewModel.EventInfoState(
        eventName = draft.event?.title ?: "",
        eventStartDate = draft.event?.startDate ?: OffsetDateTime.MIN,
      )
    } catch (throwable: Throwable) {
      handleError(throwable)
      null
    }
  }

  private suspend fun loadTicketState(ticketId: String): DraftTicketErrorDetailsViewModel.TicketState? {
    return try {
      val draft = model.getDraft()
      val ticket = draft.tickets.first { it.id == ticketId }
      val file = draft.files.first { it.tickets?.contains(ticket) == true }

      // A missing number or barcode becomes an empty string. errorSummary is whatever Int the
      // mapper returns for the ticket's first error, which is null when the ticket has none.
      DraftTicketErrorDetailsViewModel.TicketState(
        id = ticket.id,
        number = ticket.number ?: "",
        barcode = ticket.firstDisplayableBarcode() ?: "",
        errorSummary = TicketErrorMapper.errorSummary(ticket.errors?.firstOrNull()),
        // Falls back to the file's first error when the ticket itself has no error message.
        errorDescription = ticket.errors?.firstOrNull()?.message ?: file.errors?.firstOrNull()?.message ?: "",
      )
    } catch (throwable: Throwable) {
      handleError(throwable)
      null
    }
  }

  /**
   * A null eventInfoState or ticketState means that part has not been filled in or its loader
   * failed.
   */
  data class State(
    val eventInfoState: EventInfoState?,
    val ticketState: TicketState?,
    val screenContent: ScreenContent,
    val loading: Boolean,
  )

  /**
   * The screen body is exactly one of these at a time: Loading, a list of ticket actions, or error
   * guidance steps.
   */
  sealed interface ScreenContent {
    object Loading : ScreenContent
    data class AvailableActions(val actions: List<TicketAction>) : ScreenContent
    data class ErrorGuidanceSteps(val steps: List<ErrorGuidanceStep>) : ScreenContent
  }

  data class EventInfoState(
    val eventName: String,
    val eventStartDate: OffsetDateTime,
  )

  data class TicketState(
    val id: String,
    val number: String,
    val barcode: String,
    val errorSummary: Int,
    val errorDescription: String,
  )
}
