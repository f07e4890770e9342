/*
 * As a coroutine body, reports the SignUpRequired state's email to onEmailSubmitted, then starts a
 * separate ResetCoroutine for that same email.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SignInEmailCoroutine(
    private val onEmailSubmitted: (String) -> Unit,
    private val state: SignInViewModel.SignInState.SignUpRequired,
    private val viewModel: SignInViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val email = state.email
        onEmailSubmitted(email)
        val launchScope = viewModel.viewModelScope
        val dispatcher = viewModel.authClient.dispatcher
        // The launch goes to viewModelScope rather than the received scope, so it is not awaited
        // and outlives this block.
        launchScope.launch(dispatcher, block = ResetCoroutine(viewModel, email))
    }
}
