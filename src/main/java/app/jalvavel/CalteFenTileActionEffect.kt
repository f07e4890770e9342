/*
 * Records a CalteFen tracking event for the given TallaLor info, then shows a short snackbar and
 * runs onAction only if its action is pressed.
 */
package app.jalvavel

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.analytics.events.EntityTrackingEvents
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo

suspend fun calteFenTileActionEffect(
    analyticsTracker: TrackingSinks,
    tallaLor: TallaLorInfo,
    snackbarHostState: SnackbarHostState,
    message: String,
    actionLabel: String,
    onAction: () -> Unit,
) {
    EntityTrackingEvents.trackTallaLor(analyticsTracker.tracker, tallaLor, EntityTrackingEvents.EntityTrackingType.CalteFen)
    // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so the
    // caller's coroutine waits that long.
    val result = snackbarHostState.showSnackbar(message = message, actionLabel = actionLabel, duration = SnackbarDuration.Short)
    if (result == SnackbarResult.ActionPerformed) {
        onAction()
    }
}
