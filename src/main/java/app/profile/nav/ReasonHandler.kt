/*
 * Sends a report with the given reason and blocked flag, running on the io dispatcher in
 * viewModelScope.
 */
package app.profile.nav

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReasonHandler(
    val viewModel: DeepLinkResolver,
) : (String, Boolean) -> Unit {
    override fun invoke(reason: String, blocked: Boolean) {
        // Any state other than Loaded drops the call, and the Loaded snapshot is taken before the
        // launch.
        val loaded = viewModel.state.value as? DeepLinkResolver.State.Loaded ?: return

        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.onReportUser(blocked, loaded, reason)
        }
    }
}
