/*
 * Suspending body of a tile toggle: when the flag is set, it records an entity tracking event for
 * the tile, shows a short snackbar and calls onComplete only if the user taps the snackbar's
 * action.
 */
package collection.entity.viewmodel

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope
import app.tracking2.TrackingSinks
import trackers.EntityTracking.EntityTrackingType

class CollectionToggleCoroutine(
    val bool: Boolean,
    val trackingSinks: TrackingSinks,
    val tallaLorInfo: TallaLorInfo,
    val snackbarHostState: SnackbarHostState,
    val message: String,
    val actionLabel: String,
    val onComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A false flag ends the coroutine before any tracking or snackbar.
        if (!bool) {
            return
        }
        trackingSinks.entityTracker.trackEntity(
            EntityTrackingType.Entity,
            tallaLorInfo.id.extractUUID(),
            tallaLorInfo.name,
        )
        // Suspends until the snackbar closes; a timeout or swipe returns Dismissed and skips
        // onComplete.
        val action = snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = SnackbarDuration.Short,
        )
        if (action == SnackbarResult.ActionPerformed) {
            onComplete()
        }
    }
}
