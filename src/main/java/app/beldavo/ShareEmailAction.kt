/*
 * Click action that launches a coroutine chosen by kind: it either reloads a BeldaVoViewModel or
 * sends emails for a conversation from a share-email sheet.
 */
package app.beldavo

import androidx.lifecycle.viewModelScope
import valmevex.viewmodels.BeldaVoViewModel
import com.dallaza.android.feature.conversations.ui.late_release.ShareEmailBottomsheetFragment
import kotlinx.coroutines.launch

class ShareEmailAction(
    private val target: Any,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        // kind 0 expects a BeldaVoViewModel. Any other value expects a
        // ShareEmailBottomsheetFragment.
        when (kind) {
            0 -> {
                // This cast throws ClassCastException when target does not match kind.
                val viewModel = target as BeldaVoViewModel
                viewModel.viewModelScope.launch(viewModel.eventRepository.dispatcher) {
                    viewModel.load()
                }
            }
            else -> {
                val fragment = target as ShareEmailBottomsheetFragment
                val viewModel = fragment.viewModel.value
                // Both conversation values come from the fragment's navigation arguments and are
                // read when the click happens.
                val conversationId = fragment.navArgs.value.conversationId
                val conversationHash = fragment.navArgs.value.conversationHash
                // The send runs in the view model's scope, so it is cancelled if that view model
                // is cleared.
                viewModel.viewModelScope.launch(viewModel.analytics.launchDispatcher) {
                    viewModel.sendEmails(conversationId, conversationHash)
                }
            }
        }
    }
}
