/*
 * Drives a login flow by turning a Screen value into a LoginState object whose callbacks post
 * one-shot events for the UI, switch to another screen, or launch coroutines on the main
 * dispatcher. setState is the one place where this happens: it builds the new state, records the
 * screen and posts the state's list items to loginMethods. The Facebook, Google and code error
 * handlers track the failure, wait for the user flow, return to the login methods screen and then
 * post the error. trigger must be assigned before any error handler runs.
 */
package com.dallaza.android.feature.login.ui.login

import Cl.BaseViewModel
import Lh.LoginWithCode
import Lh.RegisterNewUser
import Lh.RequestLogin
import Mm.UserManager
import Nh.EmailSentState
import Nh.InitialState
import Nh.LoadingState
import Nh.LoginCodeState
import Nh.LoginMethodsState
import Nh.LoginState
import Nh.SignupState
import Nm.SingleLiveEvent
import Pp.awaitSuccess
import Qh.LastSignedInMethod
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.facebook.login.widget.LoginButton
import com.dallaza.android.facebook.FacebookLoginManager
import com.dallaza.android.google.GoogleLoginManager
import jd.FeatureFlagConfig
import kotlinx.coroutines.launch
import uk.GiveConsent
import um.ListItem
import wl.Orwell
import ym.DialogEventBus
import ze.CoroutineDispatchers
import zl.LoginTracker

class LoginViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val application: Application,
    private val userManager: UserManager,
    private val requestLogin: RequestLogin,
    private val registerNewUser: RegisterNewUser,
    private val loginWithCode: LoginWithCode,
    private val orwell: Orwell,
    private val dialogEventBus: DialogEventBus,
    private val facebookLoginManager: FacebookLoginManager,
    private val googleLoginManager: GoogleLoginManager,
    private val lastSignedInMethod: LastSignedInMethod,
    private val featureFlagConfig: FeatureFlagConfig,
    private val giveConsent: GiveConsent,
) : BaseViewModel() {

    /**
     * Each error handler passes this to LoginTracker.track, so reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var trigger: LoginTracker.TrackerTrigger
    /**
     * Holds the state most recently built by setState; the signup callback reads it again when the
     * form is submitted.
     */
    var state: LoginState? = null
    var screen: Screen? = null

    /**
     * Receives the list items of each state that setState builds.
     */
    val loginMethods: SingleLiveEvent<List<ListItem>> = SingleLiveEvent()
    val back: SingleLiveEvent<Unit> = SingleLiveEvent()
    val errors: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val resend: SingleLiveEvent<Unit> = SingleLiveEvent()
    val emailLogin: SingleLiveEvent<Unit> = SingleLiveEvent()
    val facebookLoginButton: SingleLiveEvent<LoginButton> = SingleLiveEvent()
    val googleSignIn: SingleLiveEvent<Unit> = SingleLiveEvent()
    val createAccount: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * The data cases carry the email address, and for some screens the expired-code flag, into the
     * state that setState builds.
     */
    sealed class Screen {
        object Initial : Screen()
        object LoginMethods : Screen()
        object Loading : Screen()
        data class LoginCodeSent(val emailAddress: String, val showExpiredCodeError: Boolean) : Screen()
        data class Signup(val emailAddress: String, val showExpiredCodeError: Boolean) : Screen()
        data class EmailSent(val emailAddress: String) : Screen()
    }

    /**
     * Failures from awaiting the user flow are swallowed so that the screen change and the error
     * post still happen; the error is posted after the switch to the login methods screen.
     */
    private suspend fun onFacebookError(error: Throwable) {
        LoginTracker.track(orwell.trackingConfig, trigger, LoginTracker.TrackerMethod.FACEBOOK, error.message)
        try {
            awaitSuccess(userManager.userFlow())
        } catch (e: Throwable) {
            // A failure here must not keep the original error from being shown.
        }
        setState(Screen.LoginMethods)
        errors.post(error)
    }

    /**
     * Same steps as the Facebook handler, but the failure is tracked with the GOOGLE method.
     */
    private suspend fun onGoogleError(error: Throwable) {
        LoginTracker.track(orwell.trackingConfig, trigger, LoginTracker.TrackerMethod.GOOGLE, error.message)
        try {
            awaitSuccess(userManager.userFlow())
        } catch (e: Throwable) {
            // A failure here must not keep the original error from being shown.
        }
        setState(Screen.LoginMethods)
        errors.post(error)
    }

    private suspend fun onCodeError(error: Throwable) {
        LoginTracker.track(orwell.trackingConfig, trigger, LoginTracker.TrackerMethod.CODE, error.message)
        try {
            awaitSuccess(userManager.userFlow())
        } catch (e: Throwable) {
            // A failure here must not keep the original error from being shown.
        }
        setState(Screen.LoginMethods)
        // Only the message is passed on, wrapped in a new Throwable, so observers see neither the
        // original type nor its stack trace.
        errors.post(Throwable(error.message))
    }

    /**
     * Used as the email-login callback of the methods state and as the resend callback of the
     * signup and code states.
     */
    private fun sendLoginEmail(email: String) {
        viewModelScope.launch(coroutineDispatchers.main) {
            requestLoginEmail(email)
        }
    }

    /**
     * Every callback that calls setState(Screen.LoginMethods) rebuilds a fresh LoginMethodsState,
     * so no callbacks from the previous state stay in use.
     */
    fun setState(newState: Screen) {
        state = when (newState) {
            Screen.LoginMethods -> {
                LoginMethodsState(
                    lastSignedInMethod = lastSignedInMethod,
                    onFacebookButtonAvailable = facebookLoginButton::post,
                    onEmailLoginRequested = ::sendLoginEmail,
                    onGoogleSignInRequested = { googleSignIn.post(Unit) },
                    onClose = { back.post(Unit) },
                    onEmailSignupRequested = { emailLogin.post(Unit) },
                )
            }
            Screen.Loading -> LoadingState()
            is Screen.Signup -> {
                SignupState(
                    emailAddress = newState.emailAddress,
                    onSignupSubmitted = { firstName, lastName, emailAddress, code ->
                        val showExpiredCodeError = (state as SignupState).showExpiredCodeError
                        viewModelScope.launch(coroutineDispatchers.main) {
                            signUpUser(
                                emailAddress = emailAddress,
                                firstName = firstName,
                                lastName = lastName,
                                code = code,
                                showExpiredCodeError = showExpiredCodeError
                            )
                        }
                    },
                    onResendRequested = { sendLoginEmail(newState.emailAddress) },
                    onUseDifferentMethodRequested = { setState(Screen.LoginMethods) },
                    showExpiredCodeError = newState.showExpiredCodeError
                )
            }
            is Screen.EmailSent -> {
                // Unlike Signup and LoginCodeSent, resend here sends no email itself; it only
                // posts the resend event.
                EmailSentState(
                    application = application,
                    onClose = { back.post(Unit) },
                    onUseDifferentMethodRequested = { setState(Screen.LoginMethods) },
                    onResendRequested = { resend.post(Unit) },
                )
            }
            is Screen.LoginCodeSent -> {
                LoginCodeState(
                    emailAddress = newState.emailAddress,
                    showExpiredCodeError = newState.showExpiredCodeError,
                    onUseDifferentMethodRequested = { setState(Screen.LoginMethods) },
                    onCodeSubmitted = { code ->
                        viewModelScope.launch(coroutineDispatchers.main) {
                            // The address comes from the Screen value captured when this state was
                            // built, so a later change of screen does not alter it.
                            submitLoginCode(emailAddress = newState.emailAddress, code = code)
                        }
                    },
                    onResendRequested = { sendLoginEmail(newState.emailAddress) },
                )
            }
            Screen.Initial -> {
                // The close and create-account callbacks only post events; neither changes the
                // screen.
                InitialState(
                    onClose = { back.post(Unit) },
                    onCreateAccount = { createAccount.post(Unit) }
                )
            }
        }
        // screen is updated only after the new state has been built.
        screen = newState
        // If listItems() returns null, nothing is posted to loginMethods.
        state?.listItems()?.let(loginMethods::post)
    }
}
