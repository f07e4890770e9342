/*
 * Shows the pending error message as a snackbar and then clears it, running as the body of a
 * launched effect.
 */
package app.event.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class TransferFirstSubmitEffect(
    private val valueState: MutableState<String?>,
    private val submitter: SnackbarHostState,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        valueState.value?.let {
            submitter.showSnackbar(it)
            // The message is cleared only after showSnackbar returns. If the effect is cancelled
            // before then, the message stays.
            valueState.value = null
        }
    }
}
