/*
 * Decides whether a user may go on under the latest terms: logged-out users get false, users who
 * have agreed get true, and all others see the terms screen while the call suspends for its dialog
 * result.
 */
package app.termsandprivacy

import android.app.Application
import android.content.Intent
import app.dialog.DialogEventBus
import app.dialog.DialogResult
import app.user.currency.UserManager
import com.dallaza.android.feature.termsandprivacy.ui.TermsAndPrivacyActivity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import result.Result

class EnsureAgreedToTermsAndPrivacyOrLoggedOutImpl(
    private val application: Application,
    private val hasAgreedToTermsAndPrivacy: HasAgreedToTermsAndPrivacyImpl,
    private val userManager: UserManager,
    private val dialogEventBus: DialogEventBus,
) {

    suspend operator fun invoke(): Boolean {
        // Checked first, so a logged-out user triggers no agreement query.
        if (!userManager.loggedInState().value) return false

        val result = hasAgreedToTermsAndPrivacy()
        // A user who has agreed goes on; one who has not, or whose agreement can't be read, is
        // asked on the terms screen.
        return when (result) {
            is Result.Success if result.hasAgreed -> true
            else -> {
                // Only the first event on the "termsandprivacy" channel resumes this continuation.
                suspendCoroutine<Boolean> { continuation ->
                    application.startActivity(Intent(application, TermsAndPrivacyActivity::class.java).apply {
                        // Required because the activity is started from the application context
                        // rather than an activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })

                    dialogEventBus
                        .observe("termsandprivacy")
                        .map { it as DialogResult }
                        .firstOrError()
                        .doOnSuccess {
                            // Only the positive button counts as agreement, and any other button
                            // resumes with false.
                            continuation.resume(it.button == DialogResult.DialogButton.POSITIVE)
                        }
                        .doOnError {
                            // Errors from the bus are rethrown from invoke rather than mapped to
                            // false.
                            continuation.resumeWithException(it)
                        }
                        .subscribe({}, {})
                }
            }
        }

    }
}
