/*
 * Builds the seating screen for one ticket of the draft. init finds the ticket among the draft's
 * for-sale entrance tickets and fills a TicketState with only the seating fields that the event
 * type enables. It then publishes that state with navigation and save actions chosen by the
 * ticket's position. seatingStateFlow starts as Loading, and failures go to handleError.
 */
package com.dallaza.android.feature.sell.flow.ticket.seating

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.sell.Draft
import c30.Loading
import dg0.launch
import gg0.MutableStateFlow
import gg0.asStateFlow
import o20.BaseViewModel
import u20.DraftRepository
import xt.CoroutineDispatchers

internal class DraftTicketSeatingViewModel(
  private val coroutineDispatchers: CoroutineDispatchers,
  private val model: DraftRepository
) : BaseViewModel() {

  private val seatingState = MutableStateFlow<Any>(Loading)
  val seatingStateFlow = seatingState.asStateFlow()

  private val isSaving = MutableStateFlow(false)
  val isSavingFlow = isSaving.asStateFlow()

  internal data class TicketState(
    val id: String,
    val number: String?,
    val barcode: String?,
    val entrance: SeatingOptionState?,
    val section: SeatingOptionState?,
    val row: SeatingOptionState?,
    val seat: SeatingOptionState?
  )

  internal data class SeatingOptionState(val value: String?, val missingAndMandatory: Boolean)

  internal enum class NavigationAction { Back, Close }

  internal enum class SaveAction { Saving, SaveAndContinue, SaveAndExit }

  fun init(ticketId: String) {
    viewModelScope.launch(coroutineDispatchers.main) {
      try {
        val draft = model.getDraft()
        val explicitETs = draft.entranceTicketsForSale
        // If no ticket matches, the index is -1 and the next line throws, so the catch passes the
        // error to handleError without updating seatingState.
        val currentTicketIndex = explicitETs.indexOfFirst { it.id == ticketId }
        val currentTicket = explicitETs[currentTicketIndex]
        val ticketState = TicketState(
          id = ticketId,
          number = currentTicket.number,
          barcode = currentTicket.firstDisplayableBarcode(),
          entrance = draft.eventType?.seatingOptions?.takeIf { it.entrance }?.let {
            SeatingOptionState(value = currentTicket.seating?.entrance, missingAndMandatory = false)
          },
          section = draft.eventType?.seatingOptions?.takeIf { it.section }?.let {
            SeatingOptionState(value = currentTicket.seating?.section, missingAndMandatory = false)
          },
          row = draft.eventType?.seatingOptions?.takeIf { it.row }?.let {
            SeatingOptionState(value = currentTicket.seating?.row, missingAndMandatory = false)
          },
          seat = draft.eventType?.seatingOptions?.takeIf { it.seat }?.let {
            SeatingOptionState(value = currentTicket.seating?.seat, missingAndMandatory = false)
          }
        )
        // With three tickets, the first gets Close and SaveAndContinue, the second Back and
        // SaveAndContinue, and the third Back and SaveAndExit. A lone ticket gets Close and
        // SaveAndExit.
        seatingState.value = SeatingState(
          if (currentTicketIndex == 0) {
            NavigationAction.Close
          } else {
            NavigationAction.Back
          },
          ticketState,
          if (currentTicketIndex == explicitETs.lastIndex) {
            SaveAction.SaveAndExit
          } else {
            SaveAction.SaveAndContinue
          }
        )
      } catch (throwable: Throwable) {
        handleError(throwable)
      }
    }
  }

  companion object {
    /**
     * Positions used for navigation are positions in this filtered list, not in tickets.
     */
    private val Draft.entranceTicketsForSale: List<Draft.DraftTicket>
      get() = tickets.filter { it.isForSale && it.ticketType == Draft.DraftTicket.DraftTicketKind.ENTRANCE }
  }
}
