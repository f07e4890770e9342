/*
 * Runs the Facebook login in the given activity, then creates the user from the returned access
 * token and user id and waits for that to finish. Success is recorded in analytics, "Facebook" is
 * saved as the last sign-in method, and the state becomes SignedIn, in that order. A failed login
 * or a failed user creation is reported and sets a generic error form.
 */
package app.signin

import android.app.Activity
import androidx.core.content.edit
import app.analytics.events.ErrorReporter
import app.analytics.events.ErrorReporter.FlowKind
import app.analytics.events.ErrorReporter.SignInMethod.FACEBOOK
import app.signin.SignInViewModel.SignInError.Generic
import app.signin.SignInViewModel.SignInState.SignInForm
import app.signin.SignInViewModel.SignInState.SignedIn
import com.dallaza.android.facebook.FacebookLoginManager

internal suspend fun SignInViewModel.signInWithFacebook(trackedFlow: FlowKind, activity: Activity) {
    ErrorReporter.start(FACEBOOK, trackedFlow, logger.analytics)
    when (val result = facebookLogin.login(activity)) {
        is FacebookLoginManager.Result.Error -> {
            result.error.reportError(trackedFlow, FACEBOOK) {
                state.value = SignInForm(error = Generic(it))
            }
        }

        is FacebookLoginManager.Result.Success -> {
            try {
                // Exceptions from await land in the catch below, so the success steps run only
                // after the user is created.
                userManager.createUserAsync(result.response.accessToken, result.response.userId).await()
                ErrorReporter.success(FACEBOOK, trackedFlow, logger.analytics)
                // The core-ktx edit block applies the change once the block ends.
                lastSignInMethod.preferences.edit {
                    putString("lastSignInMethod", "Facebook")
                }
                state.value = SignedIn
            } catch (ex: Exception) {
                ex.reportError(trackedFlow, FACEBOOK) {
                    state.value = SignInForm(error = Generic(it))
                }
            }
        }
    }
}
