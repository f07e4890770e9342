/*
 * Passes the view model's checkout form state and three remembered action objects to
 * OngoingFilterPanel, so the panel gets the same action instances across recompositions.
 */
package app.eventtype2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.event.alerts.OngoingFilterPanel
import app.compose.event.EventTypeAction
import app.compose.event.EventTypeSelectAction
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

@Composable
fun EventTypeAlertsOptionsContent(viewModel: EventTypeViewModel, eventType: EventType) {
    OngoingFilterPanel(
        viewModel.checkoutFormState,
        remember(viewModel, eventType) {
            // This is rebuilt only when the view model or event type changes; the retry action
            // below is keyed on the view model alone.
            EventTypeAction(viewModel, eventType, 1)
        },
        remember(viewModel, eventType) {
            EventTypeSelectAction(viewModel, eventType, 1)
        },
        remember(viewModel) { RetryEventTypeAction(viewModel) },
    )
}
