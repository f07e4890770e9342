package social.invite

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InviteUserCoroutine(
	private val viewModel: InviteToSocialButtonViewModel,
	private val userId: String,
	private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Restart the request for the current user, dropping one that is still running.
		viewModel.pendingRequest?.cancel(null)
		viewModel.pendingRequest = viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
			viewModel.refreshState(userId, enabled)
		}
	}
}
