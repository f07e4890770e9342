/*
 * Hides the wrapped bottom sheet, suspending the caller until SheetState.hide() returns.
 */
package app.compose.datepicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class AwaitStateSuspendLambda(
    private val state: SheetState,
) {
    suspend fun await() {
        state.hide()
    }
}
