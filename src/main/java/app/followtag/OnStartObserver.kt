package app.followtag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class OnStartObserver(
        private val viewModel: FollowRequestsViewModel,
        private val artistId: ID
) : LifecycleEventObserver {
    /* On Lifecycle.Event.ON_START a new collection job is launched in the
     * view model's scope and kept in pendingJob */
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        // Every ON_START replaces pendingJob with a new job; this method cancels nothing itself.
        if (event == Lifecycle.Event.ON_START)
            viewModel.pendingJob = viewModel.viewModelScope.launch {
                viewModel.state.collect { state ->
                    when (state) {
                        is FollowRequestsState.Uninitialized -> {
                        }
                        is FollowRequestsState.NotShowing, is FollowRequestsState.Dismissed -> {
                        }
                        is FollowRequestsState.NotFollowing -> {
                            // Tracking fires on every NotFollowing value the collector receives,
                            // including the current one after each restart.
                            viewModel.trackFollowRequestsPromptShownToUser(artistId)
                        }
                    }
                }
            }
    }
}
