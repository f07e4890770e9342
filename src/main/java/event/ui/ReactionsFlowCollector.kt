/*
 * Dispatches each view model event to a callback: reaction list changes go to onReactionsChanged,
 * a missing profile goes to onProfileMissing, and Error events are dropped without any callback.
 */
package event.ui

import kotlinx.coroutines.flow.FlowCollector
import social.Reaction as Reaction2

class ReactionsFlowCollector(
    private val onReactionsChanged: (List<Reaction2>) -> Unit,
    private val onProfileMissing: () -> Unit,
) : FlowCollector<ReactionsViewModel.Event> {
    override suspend fun emit(value: ReactionsViewModel.Event) {
        when (value) {
            is ReactionsViewModel.Event.ReactionsChanged -> onReactionsChanged(value.reactions)
            is ReactionsViewModel.Event.Error -> return
            is ReactionsViewModel.Event.ViewerDoesNotHaveSocialProfile -> onProfileMissing()
        }
    }
}
