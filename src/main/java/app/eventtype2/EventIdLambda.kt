/*
 * Wraps a share action as a no-argument callback. Each invoke launches ShareRequested on the view
 * model's scope with its main dispatcher.
 */
package app.eventtype2

import androidx.lifecycle.viewModelScope
import app.eventtype.ShareRequested
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import kotlinx.coroutines.launch

class EventIdLambda constructor(
    private val event: Event,
    private val eventType: EventType,
    private val viewModel: EventTypeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
            // Arguments go in this order: event type id, view model, event id.
            app.eventtype.ShareRequested(eventType.id, viewModel, event.id)
        }
    }
}
