/*
 * Launches the view model's load of active auto-buys for an event and an optional auto-buy on its
 * IO dispatcher, but only when no load job is stored yet.
 */
package app.autobuy.ui

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class ActiveAutoBuysLoader(
  private val viewModel: ActiveAutoBuysViewModel,
  private val eventId: ID,
  private val autoBuyId: ID?
)
 {
  
  fun load() {
    // Loading is started only once per view model
    if (viewModel.loadJob == null) {
      val viewModelScope = viewModel.viewModelScope
      viewModel.loadJob = viewModelScope.launch(viewModel.dispatchers.io) {
        viewModel.loadActiveAutoBuys(eventId, autoBuyId)
      }
    }
  }
}
