package app.followtag

import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the logged-in state flow of the user manager and refreshes the follow state of the
 * artist whenever it emits.
 */
internal class StartFollowCollector(
    private val viewModel: FollowArtistButtonViewModel,
    private val artistId: ID,
) {

    private val collector = FollowStateCollector(viewModel, artistId)

    /**
     * Suspends while the flow is collected and returns only when it completes. Each emitted value
     * refreshes the follow state of this one artist.
     */
    suspend fun management() {
        viewModel.userManager.management().collect(collector)
    }

    private class FollowStateCollector(
        private val viewModel: FollowArtistButtonViewModel,
        private val artistId: ID,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.refreshFollowState(artistId, value)
        }
    }
}
