/*
 * Signs a user in with Facebook and trades that login for access and refresh tokens from a backend
 * mutation. The init block configures the Facebook SDK from the injected providers, so it has run
 * before any login starts. login opens the SDK login dialog through the singleton LoginManager and
 * suspends until FacebookLoginCallback hands back a Boolean. It then runs authenticate, which
 * sends the Facebook access token and the AuthenticateClient token in an AuthenticateMutation and
 * maps the reply into a FacebookAuthResult. Sign-in failures are returned as SignInResult.Error
 * values.
 */
package com.dallaza.android.facebook

import android.app.Activity
import android.app.Application
import androidx.activity.result.ActivityResultRegistryOwner
import apollo.AuthenticateMutation
import app.auth.AuthenticateClient
import com.apollographql.apollo.api.Optional
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.dallaza.android.data.api.DallaZaApi
import app.sell.actionableerror.EventSelectionHandler
import app.auth.facebook.FacebookAuthResult
import app.auth.facebook.FacebookLoginCallback
import app.graphql.AuthenticateFacebookUserInput
import app.graphql.AuthenticateInput
import app.api.impl.MutationExecutor
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.cancellation.CancellationException
import app.event.mapper.toToken
import app.auth.AccessToken
import com.facebook.AccessToken as FacebookAccessToken

class FacebookLoginManager(
    val facebookAppId: Provider<String>,
    val isDev: Provider<Boolean>,
    val dallaZa: DallaZaApi,
    val dallaZaIntegrityApi: MutationExecutor,
    val facebookLogin: AuthenticateClient,
    spotifyEventSelectionHandler: EventSelectionHandler,
    application: Application
) {

    init {
        // Configure the Facebook SDK with the injected app id before it is used
        val appId = facebookAppId.get()
        // Both SDK settings are read from the providers once, at construction time.
        FacebookSdk.setIsDebugEnabled(isDev.get())
        FacebookSdk.setApplicationId(appId)
        AppEventsLogger.activateApp(application)
    }

    /**
     * Every Exception except CancellationException, including FacebookLoginError, is caught below and returned as
     * SignInResult.Error after logging out of Facebook.
     */
    suspend fun authenticate(): SignInResult {
        // Works from whatever Facebook session the SDK currently holds, so it can run on its own
        // or after login's dialog has succeeded.
        return try {
            when (val result = facebookLogin.execute()) {
                is AuthenticateClient.Result.Error -> throw FacebookLoginError(result.error)
                is AuthenticateClient.Result.Success -> {
                    // With no current SDK token, an empty string is sent rather than failing at
                    // this point.
                    val facebookToken = FacebookAccessToken.getCurrentAccessToken()?.token ?: ""
                    // The result of executeMutation is cast back to AuthenticateMutation below; if
                    // it were anything else, the ClassCastException would be caught and returned
                    // as SignInResult.Error.
                    val mutation = dallaZaIntegrityApi
                        .executeMutation(
                            AuthenticateMutation(
                                AuthenticateInput(
                                    facebook = Optional.present(
                                        AuthenticateFacebookUserInput(
                                            facebookAccessToken = facebookToken,
                                            token = result.token
                                        )
                                    )
                                )
                            )
                        )

                    val authenticate = dallaZa.mutationOrThrow(mutation as AuthenticateMutation).data.authenticate
                    // A missing refresh token stays null in the session, but a missing access
                    // token ends sign-in with FacebookLoginError(null).
                    val refreshToken = authenticate.refreshToken?.token?.toToken()
                    val accessToken = authenticate.accessToken?.token?.toToken()
                        ?: throw FacebookLoginError(null)
                    SignInResult.Success(
                        FacebookAuthResult(
                            session = AccessToken(
                                token = accessToken.token,
                                expiresAt = accessToken.expiresAt,
                                refreshToken = refreshToken
                            ),
                            isNewUser = authenticate.isNew == true
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; this catch must stay above the
            // Exception catch, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // Logs out of Facebook so a failed attempt does not leave the SDK session in place for
            // the next try.
            clearSession()
            SignInResult.Error(e)
        }
    }

    fun clearSession() {
        LoginManager.getInstance().logOut()
    }

    /**
     * A new CallbackManager is created on each call. The activity must implement
     * ActivityResultRegistryOwner, or the cast throws before the dialog opens.
     */
    private fun logIn(activity: Activity, onResult: (Boolean) -> Unit) {
        val callbackManager = CallbackManager.Factory.create()
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, FacebookLoginCallback(onResult))
        loginManager.logIn(activity as ActivityResultRegistryOwner, callbackManager, permissions)
    }

    suspend fun login(activity: Activity): SignInResult {
        // Suspends until the Facebook login dialog reports whether it succeeded
        val loggedIn = suspendCoroutine<Boolean> { continuation ->
            logIn(activity) { success -> continuation.resume(success) }
        }
        // A false result from the dialog becomes an Error with a bare Exception; authenticate is
        // skipped and no logout happens.
        if (!loggedIn) {
            return SignInResult.Error(Exception())
        }
        return authenticate()
    }

    /**
     * Its cause is either the AuthenticateClient error or null when no access token came back.
     */
    class FacebookLoginError @JvmOverloads constructor(cause: Throwable? = null) : Exception(cause)

    sealed class SignInResult {
        data class Success(val response: FacebookAuthResult) : SignInResult()
        data class Error(val error: Exception) : SignInResult()
    }

    companion object {
        /**
         * Facebook permissions requested by every login dialog.
         */
        val permissions = listOf("public_profile", "email")
    }
}
