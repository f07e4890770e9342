package app.challenge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Hides the sheet first and only then reports the dismissal
@OptIn(ExperimentalMaterial3Api::class)
class DismissSheetCoroutine(
    private val sheetState: SheetState,
    private val onDismissed: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hide suspends until the sheet is gone; if the scope is cancelled first, onDismissed
        // never runs.
        sheetState.hide()
        onDismissed()
    }
}
