/*
 * Receives the entered code and launches SignInCoroutineExt on the view model's scope and auth
 * client dispatcher, pairing the code with the email from the SignInCodeRequired state and the
 * flow kind. The call returns at once, and the work is cancelled along with the view model's
 * scope.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorReporter
import kotlinx.coroutines.launch

internal class OnCodeSubmitHandler(
    private val form: SignInViewModel.SignInState.SignInCodeRequired,
    private val coordinator: SignInViewModel,
    private val listener: ErrorReporter.FlowKind,
) : (String) -> Unit {

    override fun invoke(code: String) {
        val email = form.email
        coordinator.viewModelScope.launch(
            coordinator.authClient.dispatcher,
            block = SignInCoroutineExt(coordinator, email, listener, code),
        )
    }
}
