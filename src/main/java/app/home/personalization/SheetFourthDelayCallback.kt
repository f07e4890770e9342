/*
 * Waits for the suspending show of the sheet state to finish, then runs onDismissed; a cancelled
 * coroutine never reaches that call.
 */
package app.home.personalization

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetFourthDelayCallback(
    private val sheetState: SheetState,
    private val onDismissed: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
        onDismissed()
    }
}
