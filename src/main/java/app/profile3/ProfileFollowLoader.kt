/*
 * Starts the follow-buttons view model for one profile, then passes each error event's message to
 * the string callback, so it must run inside a coroutine.
 */
package app.profile3

import app.profile3.ProfileHeaderFollowButtonsViewModel.ActionEvent
import kotlinx.coroutines.flow.FlowCollector
import social.SocialProfile

// Loads the profile into the view model and forwards error events to onSelect.
class ProfileFollowLoader(private val viewModel: ProfileHeaderFollowButtonsViewModel,private val profile: SocialProfile,private val onSelect : (String)-> Unit) {
    suspend operator fun invoke(){
        viewModel.load(profile)
        // Collecting suspends while the flow is active, so load has to come first. invoke returns
        // only when the flow completes or the coroutine is cancelled.
        viewModel.actionEvents.collect(ActionEventCollector(onSelect))
    }
    private class ActionEventCollector(private val onSelect: (String) -> Unit) : FlowCollector<ActionEvent> {
        override suspend fun emit(value: ActionEvent) {
            when (value) {
                is ActionEvent.ErrorEvent -> onSelect(value.message)
            }
        }
    }
}
