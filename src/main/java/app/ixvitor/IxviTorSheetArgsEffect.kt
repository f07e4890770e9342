package app.ixvitor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private var ixviTorStartJob: Job? = null

/**
 * Side effect that starts the resale continuation for the given sheet arguments.
 *
 * @param viewModel The IxviTorViewModel to use.
 * @param sheetArgs The sheet arguments to use.
 */
internal fun IxviTorSheetArgsEffect(viewModel: IxviTorViewModel, sheetArgs: IxviTorRequest) {
  // Launched in viewModelScope, so start keeps running even when the calling effect is cancelled.
  ixviTorStartJob?.cancel()
  ixviTorStartJob = viewModel.viewModelScope.launch { viewModel.startIxviTor(sheetArgs) }
}
