/*
 * Restarts the login-state observation for an event each time the lifecycle reaches ON_START,
 * using the view model's scope.
 */
package app.followtag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal class StartLoadObserver(
    private val viewModel: AddEventToInterestedButtonViewModel,
    private val eventId: ID
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_START) return
        // The earlier job is cancelled first, so repeated starts don't stack observers that this
        // class launched.
        viewModel.pendingDialog?.cancel()
        viewModel.pendingDialog = viewModel.viewModelScope.launch {
            viewModel.startObservingLoginState(eventId)
        }
    }
}
