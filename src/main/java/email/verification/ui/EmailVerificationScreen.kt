/*
 * Shows the email verification screen inside the theme wrapper, which is imported under the alias
 * SolarStatusCard. It reads two hash extras from the intent and passes activity callbacks to
 * showVerifyEmailScreen. Verifying only sets a flag on the activity. Closing reads that flag to
 * decide whether to post the EmailVerification step before the activity finishes.
 */
package email.verification.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.collections2.UserDetailsFlowViewModel
import app.navigation.UserDetailsFlowStep
import com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity
import telviRix.openEmailApp
import theme.SolarTheme as SolarStatusCard

@Composable
fun EmailVerificationScreen(activity: EmailVerificationActivity, intent: Intent) {
    SolarStatusCard {
        // The activity's flow view model: a reported step starts the flow's next screen.
        val flowViewModel: UserDetailsFlowViewModel = viewModel(activity)
        val hash = intent.getStringExtra("key_hash")
        val combinedHash = intent.getStringExtra("key_combinedHash")
        // The hashes are null if either extra is missing, for example when only key_hash was put
        // on the intent.
        val hashes = if (hash != null && combinedHash != null) {
            EmailVerificationHashes(hash, combinedHash)
        } else null

        // Each callback is remembered with activity as its key, so recomposition reuses the same
        // lambda until the activity changes.
        showVerifyEmailScreen(
            args = hashes,
            onOpenEmailApp = remember(activity) { { openEmailApp(activity) } },
            onEmailVerified = remember(activity) { { activity.isEmailVerified = true } },
            onClose = remember(activity) {
                {
                    // The email step is reported done only once the email is verified, before
                    // finish().
                    if (activity.isEmailVerified) {
                        flowViewModel.flowSteps.postEvent(UserDetailsFlowStep.EmailVerification)
                    }
                    // finish() runs whether or not the email was verified.
                    activity.finish()
                }
            },
            onGetHelp = remember(activity) {
                { activity.intercomManager?.showHelpCenter() }
            },
        )
    }
}
