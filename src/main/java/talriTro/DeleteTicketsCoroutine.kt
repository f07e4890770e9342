/*
 * Sets loading, loads the draft and validates the ticket ID of its first file; success sends Exit,
 * while a validation failure clears loading and sends Error.
 */
package talriTro

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import talriTro.TalriTroTicketsViewModel.Effect

fun TalriTroTicketsViewModel.deleteTickets() {
  viewModelScope.launch {
    uiState.emit(uiState.value.copy(loading = true))
    val draft = model.getOrLoadDraft()
    // An empty file list clears loading and ends the coroutine without sending any effect.
    val ticket = draft.files.firstOrNull() ?: run {
      uiState.emit(uiState.value.copy(loading = false))
      return@launch
    }
    try {
      model.validateTicket(ID(ticket.id))
    } catch (e: Throwable) {
      uiState.emit(uiState.value.copy(loading = false))
      events.send(Effect.Error(e))
      return@launch
    }
    try {
      events.send(Effect.Exit)
    } catch (e: Throwable) {
      events.send(Effect.Error(e))
    }
  }
}
