/*
 * Launches the sign-in coroutine for the given email on the view model's scope and auth
 * dispatcher, returning at once. Each call starts a separate coroutine, so repeated calls can
 * overlap.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorReporter
import kotlinx.coroutines.launch

internal class OnEmailChangedHandler(
    private val viewModel: SignInViewModel,
    private val flowKind: ErrorReporter.FlowKind,
) : (String) -> Unit {

    override fun invoke(email: String) {
        viewModel.viewModelScope.launch(
            viewModel.authClient.dispatcher,
            block = signInCoroutine(email, viewModel, flowKind),
        )
    }
}
