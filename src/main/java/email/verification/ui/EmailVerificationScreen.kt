package email.verification.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.nornelin.EmailVerificationAction
import app.nornelin.SwitchAction0
import com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity
import telviRix.OpenEmailAppAction

@Composable
fun EmailVerificationScreen(activity: EmailVerificationActivity, intent: Intent) {
    SolarStatusCard {
        val espressoWasHere = EmailVerificationActivity.defaultIndex
        // Both extras must be present; if either is missing, hashes is null and the screen
        // receives no hash pair.
        val hash = intent.getStringExtra("key_hash")
        val combinedHash = intent.getStringExtra("key_combinedHash")
        val hashes = if (hash != null && combinedHash != null) {
            EmailVerificationHashes(hash, combinedHash)
        } else null

        // Each action is remembered with the activity as key, so recomposition reuses the same
        // instances and a new activity creates fresh ones.
        showVerifyEmailScreen(
            hashes = hashes,
            emailAppStarter = remember(activity) { OpenEmailAppAction(activity) },
            finishFlowAction = remember(activity) { ActivityAction(activity, 2) },
            destinationTrackingAction = remember(activity) { EmailVerificationAction(activity, 1) },
            finishFlowAfterResendAction = remember(activity) {
                SwitchAction0(activity, 2)
            },
            null,
        )
    }
}
