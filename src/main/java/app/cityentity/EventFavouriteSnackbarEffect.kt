/*
 * When an event becomes a favourite, logs that and shows a short snackbar, and calls onUndo if its
 * action is tapped. It suspends until the snackbar is dismissed or acted on.
 */
package app.cityentity

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.analytics.events.EntityTrackingEvents
import app.analytics.events.EntityTrackingEvents.EntityTrackingType
import app.tracking2.CatalogGridParams
import com.dallaza.android.core.model.event.TallaLorInfo

suspend fun EventFavouriteSnackbarEffect(
    isFavorite: Boolean,
    viewModel: CatalogGridParams,
    event: TallaLorInfo,
    snackbarHostState: SnackbarHostState,
    message: String,
    actionLabel: String,
    onUndo: () -> Unit,
) {
    // Unfavouriting an event tracks nothing and shows no snackbar.
    if (!isFavorite) return

    EntityTrackingEvents.trackEventFavourited(
        tracking = viewModel.tracking,
        event = event,
        entityType = EntityTrackingType.Entity,
    )

    val result = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = actionLabel,
        duration = SnackbarDuration.Short,
    )
    // If the snackbar is dismissed or times out, onUndo is not called and the favourite stays in
    // place.
    if (result == SnackbarResult.ActionPerformed) {
        onUndo()
    }
}
