/*
 * Draws the account step's two stacked buttons: a primary login button and a ghost-styled skip
 * button, each with a test tag. Their click handlers come from OnboardingLoginLambda and
 * OnboardingAccountLambda. They are remembered so recomposition reuses the same handler instances
 * until the listed inputs change.
 */
package app.onboarding2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.tracking2.TrackingSinks
import ui.button.BigButtonWithOptions
import ui.button.ButtonVariant
import com.dallaza.android.feature.onboarding.OnboardingViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.OnboardingAccountStepContent(sender: SnackbarHostState, scope: CoroutineScope, viewModel: OnboardingViewModel, email: String, onContinue: () -> Unit, state: TrackingSinks) {
    val modifier = Modifier
    val tag = "TAG_STEP_ACCOUNT_CONTINUE"
    val mod = modifier.testTag(tag)
    val login = stringResource(R.string.onboarding_account_step_content_login)

    // The login handler is handed the snackbar host and coroutine scope so it can report outcomes.
    // It also gets the email and onContinue to advance afterwards.
    val action = remember(state, viewModel, scope, email, onContinue) { OnboardingLoginLambda(sender, scope, viewModel, email, onContinue, state) }
    BigButtonWithOptions(mod, text = login, onClick = action)
    val tag2 = "TAG_STEP_ACCOUNT_SKIP"
    val mod2 = modifier.testTag(tag2)
    val skip = stringResource(R.string.onboarding_account_step_content_skip)

    // Skipping needs only the tracking sinks and onContinue, so those are its only keys.
    val skipState = remember(state, onContinue) { OnboardingAccountLambda(state, onContinue) }
    BigButtonWithOptions(mod2, variant = ButtonVariant.Ghost, text = skip, onClick = skipState)
}
