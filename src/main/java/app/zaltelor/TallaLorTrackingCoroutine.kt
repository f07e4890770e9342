/*
 * Coroutine body that acts only when asked to show a snackbar. It records an entity view, then
 * shows a short snackbar with the country code as its message and the country name as its action
 * label.
 */
package app.zaltelor

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.analytics.Analytics
import app.analytics.events.EntityTracker
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope

class TallaLorTrackingCoroutine(
    private val showSnackbar: Boolean,
    private val tracker: Analytics,
    private val event: TallaLorInfo,
    private val snackbarState: SnackbarHostState,
    private val countryCode: String,
    private val countryName: String,
    private val onShown: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // With the flag false, nothing is tracked and no snackbar is shown.
        if (!showSnackbar) {
            return
        }
        EntityTracker.trackEntityViewed(tracker.entityTracker, event, EntityTracker.EntityTrackingType.Entity)
        // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so this
        // coroutine lives that long.
        val outcome = snackbarState.showSnackbar(
            message = countryCode,
            actionLabel = countryName,
            duration = SnackbarDuration.Short,
        )
        // onShown runs only when the action label was tapped, not when the snackbar times out or
        // is dismissed.
        if (outcome === SnackbarResult.ActionPerformed) {
            onShown()
        }
    }
}
