/*
 * Adapts the two-argument favourite callback by launching EventFavouriteSnackbarEffect on the
 * given scope for each call. Message, label, undo action and host are fixed when the object is
 * built.
 */
package app.cityentity

import androidx.compose.material3.SnackbarHostState
import app.tracking2.CatalogGridParams
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventFavouriteToggle(
    private val scope: CoroutineScope,
    private val viewModel: CatalogGridParams,
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val actionLabel: String,
    private val onUndo: () -> Unit,
) : (TallaLorInfo, Boolean) -> Unit {

    override fun invoke(event: TallaLorInfo, isFavorite: Boolean) {
        // Launching keeps invoke non-suspending and lets it return at once. The snackbar work is
        // cancelled if the scope is.
        scope.launch {
            EventFavouriteSnackbarEffect(
                isFavorite = isFavorite,
                viewModel = viewModel,
                event = event,
                snackbarHostState = snackbarHostState,
                message = message,
                actionLabel = actionLabel,
                onUndo = onUndo,
            )
        }
    }
}
