/*
 * Runs an action only for a logged-in user. If the user manager already reports logged in, it runs
 * onLoggedIn straight away. Otherwise it suspends and opens the login screen when the
 * "LOGIN_DIALOG" bus stream is subscribed. It then resumes with the first dialog result, or with
 * false if the stream fails. A true result must still pass the terms-and-privacy check before
 * onLoggedIn runs, and a false result at either step runs onLoggedOut.
 */
package app.login

import android.app.Application
import app.analytics.events.ErrorReporter
import app.dialog.DialogEventBus
import app.termsandprivacy.EnsureAgreedToTermsAndPrivacyOrLoggedOutImpl
import app.user.currency.UserManager
import fetch.Fetcher
import fetch.LoginAction as LoginScreenType
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

class LogInGuardImpl @Inject constructor(
    private val dialogEventBus: DialogEventBus,
    private val educationalFlow: EnsureAgreedToTermsAndPrivacyOrLoggedOutImpl,
    internal val application : Application,
    private val userManager: UserManager
) : Fetcher {




    /**
     * trigger, educationalType and pendingAction are only passed on as extras to the login screen,
     * so they have no effect when the user is already logged in.
     */
    override suspend fun <R> fetchWithMode(
        trigger: ErrorReporter.FlowKind?,
        educationalType: LoginScreenType,
        pendingAction: Boolean,
        onLoggedIn: suspend () -> R,
        onLoggedOut: suspend () -> R
    ): R {
        // This path opens no screen and skips the terms-and-privacy check, which only follows a
        // fresh login below.
        if (userManager.loggedInState().value){
            return onLoggedIn()
        }

        // Opens the login screen and waits for the first login dialog response
        val result = suspendCoroutine<Boolean> { continuation ->
            dialogEventBus.observe("LOGIN_DIALOG")
                .doOnSubscribe(
                    LoginActivityLauncher(
                        trigger = trigger,
                        educationalType = educationalType,
                        pendingAction = pendingAction,
                        owner = this
                    )
                )
                .firstOrError()
                .doOnSuccess(LoginDialogResultHandler(continuation))
                .doOnError(LoginDialogErrorHandler(continuation))
                .subscribe({ }, { })
        }
        // A dialog response whose isLoggedIn is false and any stream error both end here, because
        // the error handler resumes with false.
        if (!result) {
            return onLoggedOut()
        }

        // A fresh login only counts once terms and privacy are settled. If the check returns false,
        // the caller gets the logged-out path.
        return if (educationalFlow()) {
            onLoggedIn()
        } else {
            onLoggedOut()
        }
    }
}
