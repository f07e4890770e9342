/*
 * Starts watching sign-up input, choosing the order from the first configured field. If that field
 * isn't Phone, e-mail values go straight to the e-mail handler. Otherwise phone input is watched
 * first, and e-mail collection starts after watchPhoneInput returns.
 */
package melbevo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

public class WatchUserInputContinuation(
    public val viewModel: MelbeVoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // drop(0) passes every value, so the current e-mail is handled at once.
        if ( (viewModel.config.fields.first() == SignUpField.Phone).not() ) {
            viewModel.consumerEmail.drop(0).collectLatest(WatchEmailInputContinuation(viewModel, ActionFunction(viewModel, 0)))
            return
        }
        viewModel.watchPhoneInput()
        // Skips the e-mail value that is current at this point
        viewModel.consumerEmail.drop(1).collectLatest(WatchEmailInputContinuation(viewModel, ActionFunction(viewModel, 0)))
    }
}
