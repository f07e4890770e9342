/*
 * Click callback that passes its fixed event-type alert to the view model's onAlertClicked each
 * time it is invoked.
 */
package alerts

import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert

class EventTypeAlertRemoveAction(
    private val viewModel: AlertsViewModel,
    private val eventType: EventTypeAlert
) : () -> Unit {
    override fun invoke() {
        viewModel.onAlertClicked(eventType)
    }
}
