package actions

import androidx.lifecycle.viewModelScope
import app.constants.HomeViewModel
import app.constants.LoadMoreBlocksSuspendLambda
import kotlinx.coroutines.launch

/**
 * The feed's end reached (FeedScreenContent builds it with kind 1): loads the next page of blocks
 * while the feed has more, one load at a time (LoadMoreBlocksSuspendLambda clears loadingMore).
 */
class ViewModelCallback(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.state.value
        if (state.canLoadMoreBlocks && viewModel.loadingMore.compareAndSet(false, true)) {
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                LoadMoreBlocksSuspendLambda(viewModel, state, viewModel.feedLocationStore.loadFeedLocation())()
            }
        }
    }
}
