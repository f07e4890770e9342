/*
 * Launches FavoriteEventSuspend for an event ID in viewModelScope on the tracker's dispatcher,
 * returning the Job.
 */
package app.favorites2

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal fun FavoritesViewModel.EventFavoritesSuspendLambda(eventId: ID) = viewModelScope.launch(tracker.dispatcher) {
    FavoriteEventSuspend(eventId)
}
