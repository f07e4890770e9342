/*
 * A no-argument callback that asks the sign-up view model to send a new code to the given email,
 * but only while its state is the sign-up form.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorReporter
import kotlinx.coroutines.launch

class EmailSubmitAction(
    private val viewModel: SignUpViewModel,
    private val flow: ErrorReporter.FlowKind,
    private val email: String
) : () -> Unit {
  override operator fun invoke() {
    val currentState = viewModel.uiState.stateFlow.value as? SignUpViewModel.SignUpState.SignUpUiState
    // In any other state the call does nothing; otherwise the request runs in the view model's
    // scope on the login repository's dispatcher.
    if (currentState != null) {
      viewModel.viewModelScope.launch(context = viewModel.loginRepository.dispatcher) {
        SignUpViewModel.requestNewEmailCode(viewModel, flow, currentState, email)
      }
    }
  }
}
