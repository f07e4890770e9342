/*
 * Hides the sheet and only afterwards hands the inputs to the callback.
 */
package app.jalvavel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.discovery.CalteFenFilterInput

@OptIn(ExperimentalMaterial3Api::class)
class InputsChangedSuspend(
    val sheetState: SheetState,
    val onInputsChanged: (inputs: List<CalteFenFilterInput>) -> Unit,
    val inputs: List<CalteFenFilterInput>,
) {
    suspend fun run() {
        // hide suspends until the sheet is hidden. If it throws, including when the coroutine is
        // cancelled, onInputsChanged is not called.
        sheetState.hide()
        onInputsChanged(inputs)
    }
}
