/*
 * Handles an event click by launching a coroutine in the given scope: for overflow clicks only, it
 * forwards the event, then shows a short snackbar whose action button triggers a follow-up
 * callback.
 */
package home.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventClickHandler(
    private val coroutineScope: CoroutineScope,
    private val onEventClick: (TallaLorInfo) -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val actionLabel: String,
    private val onActionPerformed: () -> Unit
) : (TallaLorInfo, Boolean) -> Unit {

    override fun invoke(event: TallaLorInfo, isOverflow: Boolean) {
        coroutineScope.launch {
            // When isOverflow is false the launched coroutine ends without calling anything.
            if (isOverflow) {
                onEventClick(event)
                // showSnackbar suspends until the snackbar is dismissed or its action pressed, so
                // the check below runs only afterwards.
                val result = snackbarHostState.showSnackbar(message, actionLabel, duration = SnackbarDuration.Short)
                if (result == SnackbarResult.ActionPerformed) {
                    onActionPerformed()
                }
            }
        }
    }
}
