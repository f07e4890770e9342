/*
 * Handles a favourite change for an event as a plain (event, flag) function. On the given scope it
 * ignores false flags; otherwise it tracks the event through EntityTracker, shows a short snackbar
 * and calls onDone if the user taps its action.
 */
package app.cityentity

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.analytics.events.EntityTracker
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VenueEventClickHandler(
    private val scope: CoroutineScope,
    private val analytics: TrackingSinks,
    private val eventActions: SnackbarHostState,
    private val snackbarMessage: String,
    private val snackbarActionLabel: String,
    private val onDone: () -> Unit
) : (TallaLorInfo, Boolean) -> Unit {
    override fun invoke(event: TallaLorInfo, shouldFilter: Boolean) {
        scope.launch {
            // The flag check runs inside the coroutine, so a false call still launches but returns
            // at once without tracking or snackbar.
            if (!shouldFilter) {
                return@launch
            }
            EntityTracker.track(
                analytics.artistFollowSinkHolder,
                EntityTracker.EntityTrackingType.Entity,
                event.id.extractUUID(),
                event.name
            )
            val result = eventActions.showSnackbar(
                snackbarMessage,
                snackbarActionLabel,
                duration = SnackbarDuration.Short
            )
            // showSnackbar suspends until the snackbar is dismissed or its action tapped; only
            // ActionPerformed calls onDone.
            if (result == SnackbarResult.ActionPerformed) {
                onDone()
            }
        }
    }
}
