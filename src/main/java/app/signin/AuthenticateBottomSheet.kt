/*
 * Switches the sheet's body on the view model's screen flow: either the sign-in form, or
 * SignUpContent for the email that sign-in reported. Each move between the two launches
 * changeScreen in the view model's scope on its io dispatcher, and the sheet recomposes when the
 * flow emits. Closing after success goes through effect objects launched in this composable's
 * scope, which take the sheet state and loginDialogDelegate.
 */
package app.signin

import android.app.Activity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorReporter
import app.deeplink.FeatureToggles
import app.signin.AuthenticateBottomSheetViewModel.Screen
import browser.openUrl
import environment.AppEnvironment
import fetch.LoginAction
import kotlinx.coroutines.launch
import signinmethod.SignInMethod

/**
 * The login screen's sheet: the sign-in form, or sign-up for a new address. [loginAction] runs
 * once the sheet is dismissed without signing in, [loginDialogDelegate] once a sign-in went
 * through, and [userDetailsFlowLauncher] after a sign-up, before the sheet closes as signed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthenticateBottomSheet(
    activity: Activity,
    trigger: ErrorReporter.FlowKind?,
    educationalType: LoginAction,
    lastSignInMethod: SignInMethod,
    loginAction: () -> Unit,
    userDetailsFlowLauncher: () -> Unit,
    loginDialogDelegate: () -> Unit,
    featureFlagConfig: FeatureToggles,
    loginState: ErrorReporter.FlowKind?,
    viewModel: AuthenticateBottomSheetViewModel = hiltViewModel(),
) {
    // Skipping the partial state makes the sheet open fully expanded, so it never rests half-open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Effects launched in this scope are cancelled when the sheet leaves composition.
    val scope = rememberCoroutineScope()
    // Starts at SignIn, the flow's initial value, and each changeScreen emission recomposes the
    // when below.
    val screen by viewModel.screen.collectAsState()

    // Any dismiss request, whether a swipe or a tap outside, calls loginAction directly, whichever
    // screen is showing.
    ModalBottomSheet(onDismissRequest = loginAction, sheetState = sheetState) {
        // Binding current lets the SignUp branch read its email after the smart cast, which the
        // delegated screen property would not allow.
        when (val current = screen) {
            Screen.SignIn -> showSignInContent(
                activity = activity,
                flowKind = trigger,
                environment = AppEnvironment.Production,
                lastSignInMethod = lastSignInMethod,
                onShowTermsAndConditions = {
                    openUrl(activity, viewModel.urlProvider.localizedUrl("/content/conditions"))
                },
                onSignedIn = {
                    scope.launch { AuthenticateBottomSheetDismissEffect(sheetState, loginDialogDelegate)() }
                },
                // What ActionCallback's kind 0 does (that class waits on the KYC form's view model).
                onSignUpRequired = { email ->
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.changeScreen(Screen.SignUp(email)) }
                },
                featureToggles = featureFlagConfig,
            )

            is Screen.SignUp -> SignUpContent(
                email = current.email,
                state = loginState ?: trigger,
                onSignedUp = {
                    userDetailsFlowLauncher()
                    scope.launch { AuthenticateBottomSheetDelayedEffect(sheetState, loginDialogDelegate)() }
                },
                onBack = {
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.changeScreen(Screen.SignIn) }
                },
            )
        }
    }
}
