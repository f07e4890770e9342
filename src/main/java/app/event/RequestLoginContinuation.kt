/*
 * Requests login through the login manager for the artist-follow action, passing onSuccess through
 * and wrapping onCancel so a null callback does nothing.
 */
package app.event

import app.analytics.events.ErrorReporter
import fetch.LoginAction
import fetch.LoginManager

suspend fun requestLoginContinuation(
    loginManager: LoginManager,
    loginEventName: ErrorReporter.FlowKind,
    onSuccess: suspend () -> Unit,
    onCancel: (suspend () -> Unit)?
) =
    loginManager.fetchWithMode(
        loginEventName,
        LoginAction.ArtistFollow,
        requireParcelableArtist = true,
        onSuccess = onSuccess,
        onCancel = { onCancel?.invoke() }
    )
