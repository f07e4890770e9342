/*
 * Launches a coroutine in the view model's scope, on its dispatcher, that runs
 * SetVerificationHashesContinuation with the hashes and the view model.
 */
package email.verification.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SubmitVerificationCoroutine(
    private val listener: EmailVerificationHashes?,
    private val viewModel: EmailVerificationViewModel,
) {
    fun invoke() {
        // A null listener makes invoke a no-op, so no coroutine is launched.
        listener?.let { hashes ->
            viewModel.viewModelScope.launch(
                viewModel.dispatchers.dispatcher,
                block = SetVerificationHashesContinuation(hashes, viewModel),
            )
        }
    }
}
