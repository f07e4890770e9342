/*
 * Runs as a coroutine body. It passes the view model's login guard fetch the Onboarding
 * ErrorReporter flow kind, a success callback that invokes the login launch lambda, and a failure
 * callback that does nothing.
 */
package app.onboarding

import app.analytics.events.ErrorReporter
import app.onboarding2.OnboardingLoginLaunchLambda
import com.dallaza.android.feature.onboarding.OnboardingViewModel
import kotlinx.coroutines.CoroutineScope

class LoginOrSignupCoroutine(val viewModel: OnboardingViewModel, val loginParams: OnboardingLoginLaunchLambda) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logInGuard.fetch(
            target = ErrorReporter.FlowKind.Onboarding,
            onSuccess = LoginOrSignupFunctionReference { loginParams.invoke() },
            onFailure = LoginOrSignupErrorHandler(),
        )
    }
}
