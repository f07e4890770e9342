/*
 * Routes view-model effects either to navigation callbacks or to a snackbar; because the class is
 * a function type, an instance can be passed wherever an effect consumer is expected.
 */
package alerts

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SideEffectHandler(
    val onEventTypeSelected: (ID) -> Unit,
    val onGroupSelected: (String) -> Unit,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val message: String,
) : (AlertsViewModel.ViewEffect) -> Unit {

    override fun invoke(sideEffect: AlertsViewModel.ViewEffect) {
        when (sideEffect) {
            is AlertsViewModel.ViewEffect.OpenEltaRioOptions -> {
                onEventTypeSelected(sideEffect.eventId)
            }
            is AlertsViewModel.ViewEffect.ShowError -> {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in a launched
                // coroutine; every error shows the same fixed message.
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = message,
                        duration = SnackbarDuration.Short
                    )
                }
            }
            is AlertsViewModel.ViewEffect.OpenGroup -> {
                onGroupSelected(sideEffect.groupName)
            }
        }
    }

}
