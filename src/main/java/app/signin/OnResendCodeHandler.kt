/*
 * Launches ResetCoroutine for the email held in the code-required state, on the view model's scope
 * and auth dispatcher, without waiting for it to finish.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OnResendCodeHandler(
    private val viewModel: SignInViewModel,
    private val form: SignInViewModel.SignInState.SignInCodeRequired,
) : () -> Unit {

    override fun invoke() {
        val email = form.email
        viewModel.viewModelScope.launch(
            viewModel.authClient.dispatcher,
            block = ResetCoroutine(viewModel, email),
        )
    }
}
