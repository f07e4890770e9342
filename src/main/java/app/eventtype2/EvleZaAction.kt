/*
 * A no-argument function object that, when invoked, starts a coroutine reporting the held event.
 */
package app.eventtype2

import androidx.lifecycle.viewModelScope
import app.eventtype.ReportEventRequested
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import kotlinx.coroutines.launch

class EvleZaAction(
    private val event: Event,
    private val viewModel: EventTypeViewModel,
) : () -> Unit {
    override fun invoke() {
        val eventId = event.id
        // invoke returns at once; the report runs in viewModelScope on the session dispatcher and
        // is cancelled along with that scope.
        viewModel.viewModelScope.launch(viewModel.session.dispatcher) {
            ReportEventRequested(viewModel, eventId).invoke()
        }
    }
}
