/*
 * Reruns signInCoroutine for the email already held in the code-required state. This is the same
 * launch OnEmailChangedHandler makes from typed text, and it runs on the view model's scope and
 * auth client dispatcher, with signInState passed as the flow kind.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorReporter
import kotlinx.coroutines.launch

internal class OnSignInClickHandler(
    private val form: SignInViewModel.SignInState.SignInCodeRequired,
    private val viewModel: SignInViewModel,
    private val signInState: ErrorReporter.FlowKind,
) : () -> Unit {

    override fun invoke() {
        val email = form.email
        viewModel.viewModelScope.launch(
            viewModel.authClient.dispatcher,
            block = signInCoroutine(email, viewModel, signInState),
        )
    }
}
