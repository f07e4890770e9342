package app.followtag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class OnStartObserver(
        private val viewModel: FollowArtistButtonViewModel,
        private val artistId: ID
) : LifecycleEventObserver {
    /* On Lifecycle.Event.ON_START a new follow-state job is launched in the
     * view model's scope and kept in pendingJob */
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        // Every ON_START cancels the previous pendingJob and replaces it with a new job.
        if (event == Lifecycle.Event.ON_START) {
            viewModel.pendingJob?.cancel()
            viewModel.pendingJob = viewModel.viewModelScope.launch {
                viewModel.startFollowObserver(artistId)
            }
        }
    }
}
