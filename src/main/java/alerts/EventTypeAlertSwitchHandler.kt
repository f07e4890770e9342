/*
 * Switch callback that, on each toggle, launches a coroutine in the view model scope on the view
 * model's io dispatcher. The coroutine creates an ActionCallback from this alert and the new
 * checked state.
 */
package alerts

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert
import kotlinx.coroutines.launch

class EventTypeAlertSwitchHandler(
    private val viewModel: AlertsViewModel,
    private val eventType: EventTypeAlert
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            ActionCallback(viewModel, eventType, isChecked)
        }
    }
}
