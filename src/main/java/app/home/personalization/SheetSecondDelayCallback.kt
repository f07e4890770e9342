/*
 * Shows the sheet and suspends until the animation ends, then invokes onDismissed; cancellation
 * during show skips the callback entirely.
 */
package app.home.personalization

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetSecondDelayCallback(
    private val sheetState: SheetState,
    private val onDismissed: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
        onDismissed()
    }
}
