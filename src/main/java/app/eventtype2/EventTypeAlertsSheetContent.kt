/*
 * Feeds OngoingFilterPanel the view model's checkout form state plus three actions, each held with
 * remember so that recomposition does not create new instances.
 */
package app.eventtype2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.event.alerts.OngoingFilterPanel
import app.compose.event.MultiAction
import app.event.ui.SwitchActionInvoker
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import feature.entity.genre.SlugRetryAction

@Composable
fun EventTypeAlertsSheetContent(viewModel: EventTypeViewModel, eventType: EventType) {
    OngoingFilterPanel(
        viewModel.checkoutFormState,
        remember<MultiAction>(viewModel, eventType) {
            // The explicit type arguments fix each remembered value's type; the first two values
            // are rebuilt when either the view model or the event type changes.
            MultiAction(2, viewModel, eventType)
        },
        remember<SlugRetryAction>(viewModel, eventType) {
            SlugRetryAction(1, viewModel, eventType)
        },
        remember<SwitchActionInvoker>(viewModel) { SwitchActionInvoker(viewModel, 1) },
    )
}
