/*
 * Wraps a filter-inputs callback so that each call returns at once and the work finishes in a
 * separate coroutine on the given scope. In that coroutine, InputsChangedSuspend first hides the
 * sheet and then forwards the inputs.
 */
package app.jalvavel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.discovery.CalteFenFilterInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class InputsChangedHandler(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onInputsChanged: (List<CalteFenFilterInput>) -> Unit,
) : (List<CalteFenFilterInput>) -> Unit {
    override fun invoke(inputs: List<CalteFenFilterInput>) {
        scope.launch {
            InputsChangedSuspend(sheetState, onInputsChanged, inputs).run()
        }
    }
}
