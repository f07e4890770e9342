/*
 * Renders an error-state message about an event, with a title, a body that includes the event's
 * title and one button. The button runs the ticket action built from the view model.
 */
package app.eventtype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import button.ButtonProps
import app.eventtype2.EventTypeTicketsAction
import status.ErrorState
import app.ui.status.ErrorStateView
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

class EventTypeCardContent(
    private val event: Event,
    private val viewModel: EventTypeViewModel,
) {
    @Composable
    internal operator fun invoke() {
        val title = stringResource(2132017831)
        // The event's title fills the body string's format argument.
        val body = stringResource(2132017830, event.title)
        val buttonText = stringResource(2132018619)
        // remember keyed on viewModel keeps the same click action across recompositions and builds
        // a new one only when a different view model is passed.
        val onClick = remember(viewModel) { EventTypeTicketsAction(viewModel, 1) }
        ErrorState(
            title = title,
            body = body,
            action = ErrorStateView.ButtonActions(ButtonProps(text = buttonText, onClick = onClick)),
        )
    }
}
