/*
 * Logs a user in with an access token: it saves the token, then loads the user's details on the IO
 * dispatcher. A failed load triggers logOut and throws that result's cause, so no later step runs.
 * On success, the user's identity is pushed to redirect, attribution, deep link, analytics, user
 * id, intercomManager, crash reporting and feature toggle components. It then starts a cart load,
 * sets the logged-in state, starts the session tracker and returns the details.
 */
package app.user.currency

import app.auth.AccessToken
import app.session.start
import outcome.DetailsResult
import com.dallaza.android.core.model.UserDetails
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

internal suspend fun UserManagerImpl.logIn(
    credentials: AccessToken,
    rememberMe: Boolean,
): UserDetails {
    accessTokenFlow.credentialsStore.save(credentials)

    val userResult = withContext(dispatchers.io) {
        getLoggedInUserDetails.execute()
    }

    val details = when (userResult) {
        is DetailsResult.Success -> userResult.details

        is DetailsResult.Error -> {
            // Clear any partial session before reporting the failure
            logOut().subscribe({}, { crashlyticsWrapper.recordException(it) })
            throw userResult.cause
        }
    }

    val userId = details.id.extractUUID()
    val firstName = details.firstName
    val email = details.email
    loginRedirect.update(null)
    attributionTracker.onLoggedIn(details, rememberMe)
    // The non-null assertion means a null extracted id ends the login with an exception at this
    // step.
    deepLinkHandler.setUserId(userId!!)
    analyticsTracker.setUser(details)
    userIdProvider.setUserId(userId)
    intercomManager.logIn(userId, details.firstName, details.intercomVerificationId)
    crashlyticsWrapper.setUserDetails(userId, firstName, email)
    featureToggles.updateUser(details)

    // The cart load is started without being awaited, and its result is not used here.
    rxSingle { getCart.execute() }.subscribe()

    // Logged-in state flips only after every identity update above has run.
    updateLoggedInState(true)
    sessionTracker.start()
    sentryInitializer.setUser(details.id)
    return details
}
