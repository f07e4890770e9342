/*
 * Adapts an event-id callback into loading that event on the view model's IO dispatcher, scoped to
 * the view model's lifetime.
 */
package app.venue.ui

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

/**
 * Because this is a class rather than a lambda, callers can remember one instance per view model
 * and keep it stable.
 */
internal class EventIdHandler(private val viewModel: EventInfoViewModel) : (ID) -> Unit {
    override fun invoke(eventId: ID) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.loadEvent(eventId) }
    }
}
