/*
 * Logs a follow through the entity tracker and then shows a short snackbar, all inside a coroutine
 * launched on the supplied scope. onDone runs only when the user taps the snackbar's action.
 */
package app.profile.viewer

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.analytics.events.EntityTrackingEvents
import app.analytics.events.EntityTrackingEvents.EntityTrackingType
import app.tracking2.TrackingData
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class FollowEventHandler(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val viewModel: TrackingData,
    private val snackbarHostState: SnackbarHostState,
    private val successMessage: String,
    private val errorMessage: String,
    private val onDone: () -> Unit
) : Function3<ID, String, Boolean, Unit> {
    override fun invoke(eventID: ID, eventName: String, isFollowing: Boolean) {
        // Launching is required because showSnackbar suspends until the snackbar is dismissed or
        // its action is tapped. When isFollowing is false, the launched coroutine does nothing.
        scope.launch { 
            if (isFollowing) {
                EntityTrackingEvents.follow(
                    analytics = viewModel.entityTracker,
                    entityType = EntityTrackingType.SocialProfile,
                    entityId = eventID.extractUUID(),
                    entityName = eventName
                )
                val result = snackbarHostState.showSnackbar(
                    message = successMessage,
                    actionLabel = errorMessage,
                    duration = SnackbarDuration.Short
                )
                // showSnackbar returns ActionPerformed only for an action tap, so a timeout or
                // swipe dismissal skips onDone.
                if (result == SnackbarResult.ActionPerformed) {
                    onDone()
                }
            }
        }
    }
}
