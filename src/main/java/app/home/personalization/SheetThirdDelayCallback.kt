/*
 * Suspends on the sheet state's show until it completes, then calls onDismissed; if show is
 * cancelled, onDismissed is never called.
 */
package app.home.personalization

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetThirdDelayCallback(
    private val sheetState: SheetState,
    private val onDismissed: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
        onDismissed()
    }
}
