/*
 * Resets the sign-up screen by replacing the UI state with a fresh default SignUpForm.
 */
package app.signin

fun SignUpViewModel.reset() {
    _uiState.value = SignUpForm()
}
