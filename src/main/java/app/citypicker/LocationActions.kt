/*
 * Holds three no-argument callbacks: one closes a sheet by clearing its flag, one reloads filtered
 * events for the collection state, and one asks the event-type view model to open the Facebook
 * page for the event ID from the navigation arguments.
 */
package app.citypicker

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import collection.entity.viewmodel.CollectionEntityViewModel
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import kotlinx.coroutines.launch

private class LocationActions(
    @JvmField val showSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
    }
}

private class LocationActions0(
    @JvmField val viewModel: CollectionEntityViewModel,
) : () -> Unit {
    override fun invoke() {
        // When the state is not a loaded collection entity, the callback returns and starts no
        // reload.
        val state = viewModel.mutableState.value as? CollectionEntityViewModel.State.CollectionEntity
            ?: return
        viewModel.viewModelScope.launch(viewModel.tracker.main) {
            viewModel.reloadFilteredEvents(state)
        }
    }
}

private class LocationActions1(
    @JvmField val fragment: EventTypeFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val eventId = fragment.navArgs.eventId
        viewModel.viewModelScope.launch(viewModel.session.main) {
            viewModel.openFacebookPageRequested(eventId)
        }
    }
}
