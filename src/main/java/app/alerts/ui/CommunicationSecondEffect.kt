/*
 * Suspend effect that starts loading preferences for the given title.
 */
package app.alerts.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommunicationSecondEffect(
  private val viewModel: CommunicationViewModel,
  private val title: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    // The load runs in the view model's own scope on its main dispatcher, not in the scope passed
    // in, so this call returns at once.
    viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
      viewModel.loadPreferences(title)
    }
  }
}
