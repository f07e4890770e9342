/*
 * Toggle listener that launches a coroutine in the view model scope on its io dispatcher for every
 * change. The coroutine builds an ActionCallback holding the view model, the alert and the checked
 * value.
 */
package alerts

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert
import kotlinx.coroutines.launch

class EventTypeAlertSwitchListener(
    private val viewModel: AlertsViewModel,
    private val eventType: EventTypeAlert
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            ActionCallback(viewModel, eventType, isChecked)
        }
    }
}
