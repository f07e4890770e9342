/*
 * Handles a follow change from the event list: for a follow it logs the event, shows a short
 * snackbar and, if the snackbar's action is tapped, runs the undo callback. The work runs in a
 * coroutine on the given scope because showing the snackbar suspends until it is dismissed or
 * acted on.
 */
package app.artist.entity

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.analytics.events.EntityTrackingEvents
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArtistFollowAction(
    private val scope: CoroutineScope,
    private val analytics: TrackingSinks,
    private val snackbarState: SnackbarHostState,
    private val snackbarMessage: String,
    private val snackbarActionLabel: String,
    private val onUndo: Function0<Unit>
) : Function2<TallaLorInfo, Boolean, Unit> {

    override fun invoke(p0: TallaLorInfo, p1: Boolean) {
        scope.launch {
                // An unfollow (false) ends here with no tracking and no snackbar.
                if (!p1) {
                    return@launch
                }
                analytics.entityTracking.trackEntityFollow(p0, EntityTrackingEvents.EntityTrackingType.Entity)
                val result = snackbarState.showSnackbar(
                    message = snackbarMessage,
                    actionLabel = snackbarActionLabel,
                    duration = SnackbarDuration.Short
                )
                // A timeout or swipe gives Dismissed, so only an explicit tap on the action label
                // triggers the undo.
                if (result == SnackbarResult.ActionPerformed) {
                    onUndo.invoke()
                }
            }
    }
}
