/*
 * Handles one e-mail value. A non-blank value waits lookupDelay, marks the state VerifyingEmail,
 * then starts the lookup. A null or blank value sets InputtingPrimaryField. Because it is
 * collected with collectLatest, a newer value cancels a pending wait.
 */
package melbevo

import kotlinx.coroutines.delay
import signup.SignUpState

public class WatchEmailInputContinuation(
    public val viewModel: MelbeVoViewModel,
    public val updateSignUpState: ActionFunction
) : suspend (String?) -> Unit {
    override suspend fun invoke(email: String?) {
        if ( email != null ) {
            if ( email.isBlank().not() ) {
                // Waits before the lookup, so that a newer value can cancel it
                delay(viewModel.lookupDelay)
                updateSignUpState.invoke(SignUpState.VerifyingEmail)
                viewModel.lookupConsumerEmail(email)
                // Returning here keeps the reset below from overwriting VerifyingEmail.
                return
            }
        }
        updateSignUpState.invoke(SignUpState.InputtingPrimaryField)
    }
}
