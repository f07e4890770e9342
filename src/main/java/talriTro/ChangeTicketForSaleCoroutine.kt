package talriTro

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import talriTro.TalriTroTicketsViewModel.Effect

/** Changes whether the draft ticket is for sale; failures are sent as an error effect. */
fun TalriTroTicketsViewModel.changeDraftTicketForSale(
  ticketId: ID,
  forSale: Boolean,
) {
  viewModelScope.launch {
    try {
      model.setTicketAvailable(ticketId, forSale)
      // The reload runs in its own coroutine on the main dispatcher, outside this try, so its
      // failures are not sent as Error.
      viewModelScope.launch(dispatchers.main) {
        TalriTroLoadJob(this@changeDraftTicketForSale)()
      }
    } catch (e: Throwable) {
      events.send(Effect.Error(e))
    }
  }
}
