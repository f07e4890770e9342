package home.compose

import androidx.lifecycle.viewModelScope
import app.constants.ChangeHubSuspendLambda
import app.constants.HomeViewModel
import app.listing2.Hub
import kotlinx.coroutines.launch

/**
 * A tap on one of the feed's hubs: loads that hub's first page for the stored feed location, on
 * the view model's IO dispatcher. [kind] is the index FeedScreenContent builds it with (0).
 */
class SwitchChangeCallback(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : (Hub) -> Unit {
    override fun invoke(hub: Hub) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            ChangeHubSuspendLambda(
                viewModel,
                hub,
                viewModel.feedLocationStore.loadFeedLocation(),
                viewModel.state.value
            )()
        }
    }
}
