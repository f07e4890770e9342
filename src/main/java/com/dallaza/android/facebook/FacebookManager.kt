package com.dallaza.android.facebook

import android.app.Activity
import android.app.Application
import android.content.Context

import app.core.common.logging.Logger

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Provider

class FacebookManager(
    context: Context,
    logger: Logger,
    facebookAppId: Provider<String>,
    isDev: Provider<Boolean>
) {

    init {
        // Configure the SDK before the current token is read or app events are activated.
        FacebookSdk.setIsDebugEnabled(isDev.get())
        FacebookSdk.setApplicationId(facebookAppId.get())
        val hasAccess = AccessToken.getCurrentAccessToken()
        if (hasAccess != null) {
            logger.logMessage("User is already logged in, check if we can refresh the accessToken")
            // The refresh runs in the background; a failure is only logged and never stops
            // construction.
            AccessToken.refreshCurrentAccessTokenAsync(TokenRefreshCallback(logger))
        } else {
            logger.logMessage("No FacebookAccessToken found")
        }

        // applicationContext is used so the Application cast also holds when an Activity context
        // is passed in.
        AppEventsLogger.activateApp(context.applicationContext as Application)
    }

    /**
     * Logs in a user with the given read permissions.
     * If the current access token already has these permissions, it is emitted right away.
     * If the user cancels the login, the observable will fail with a [LoginCancelledException]
     * If there is another error, observable will fail
     */
    fun logInWithReadPermissions(
        activity: Activity,
        callbackManager: CallbackManager,
        readPermissions: List<String>
    ): Observable<AccessToken> {
        val currentAccessToken = AccessToken.getCurrentAccessToken()
        // Reuses the stored token only when it already grants every requested permission; an empty
        // list matches any existing token.
        return if (currentAccessToken != null && currentAccessToken.permissions.containsAll(readPermissions)) {
            Observable.just(currentAccessToken)
        } else {
            Observable.create { e: ObservableEmitter<AccessToken> ->
                val callback = LoginResultCallback(e)
                // Registered before login starts so the result reaches this emitter; each
                // subscription registers its own callback.
                loginManager.registerCallback(callbackManager, callback)
                loginManager.logInWithReadPermissions(activity, readPermissions)
            }
        }
    }

    /**
     * Logs the user out of Facebook
     */
    fun logOut() {
        loginManager.logOut()
    }

    val loginManager: LoginManager
        get() = LoginManager.getInstance()

    inner class LoginResultCallback(val emitter: ObservableEmitter<AccessToken>) : FacebookCallback<LoginResult> {

        override fun onSuccess(loginResult: LoginResult) {
            emitter.onNext(loginResult.accessToken)
            // Completes after the single token, so subscribers get exactly one value.
            emitter.onComplete()
        }

        override fun onCancel() {
            // If the emitter is disposed, that means we are not interested in the result anymore, so don't emit
            if (!emitter.isDisposed) {
                // Cancellation gets its own exception so callers can tell it apart from SDK
                // errors.
                emitter.onError(LoginCancelledException())
            }
        }

        override fun onError(error: FacebookException) {
            // If the emitter is disposed, that means we are not interested in the result anymore, so don't emit
            if (!emitter.isDisposed) {
                emitter.onError(error)
            }
        }
    }

    inner class LoginCancelledException : Exception()

    class TokenRefreshCallback(private val logger: Logger) : AccessToken.AccessTokenRefreshCallback {
        override fun OnTokenRefreshFailed(exception: FacebookException) {
            logger.logError(
                "Token refresh failed",
                hashMapOf("error" to (exception.localizedMessage ?: "Unknown error"))
            )
        }

        override fun OnTokenRefreshed(accessToken: AccessToken) {
            logger.logMessage("There is a new accessToken")
        }
    }
}
