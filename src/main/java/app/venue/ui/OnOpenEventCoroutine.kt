/*
 * Emits an OpenEvent effect for the given event from a coroutine, so callers never suspend.
 */
package app.venue.ui

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal fun EventInfoViewModel.onOpenEvent(eventId: ID) {
    viewModelScope.launch {
        effectChannel.emit(EventInfoViewModel.Effect.OpenEvent(eventId))
    }
}
