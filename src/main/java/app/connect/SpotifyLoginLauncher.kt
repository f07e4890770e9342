/*
 * Starts the Spotify SDK's login activity for a token request and routes its result back. A
 * composable first obtains a launcher from rememberSpotifyLoginLauncher, whose results go to
 * SpotifyAuthResultHandler. launchLogin then builds the request, adds PKCE data unless the check
 * below rules it out, and fires that launcher.
 */
package app.connect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse
import com.spotify.sdk.android.auth.LoginActivity
import com.spotify.sdk.android.auth.PKCEInformation
import com.spotify.sdk.android.auth.SpotifyNativeAuthUtil
import java.security.NoSuchAlgorithmException

class SpotifyLoginLauncher {

    fun launchLogin(
        context: Context,
        activity: ComponentActivity,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // Client id and redirect URI come from string resources; an empty redirect URI throws
        // IllegalArgumentException before anything launches.
        val clientId = context.getString(R.string.client_id)
        val redirectUri = context.getString(R.string.response_uri)

        val customParams = HashMap<String, String>()
        if (redirectUri.length <= 0) {
            throw IllegalArgumentException("Redirect URI cannot be empty")
        }
        val scopes = arrayOf("user-top-read")
        var request = AuthorizationRequest(clientId, "token", redirectUri, null, scopes, false, customParams, null, null)

        val responseType =
            if (AuthorizationResponse.Type.TOKEN == AuthorizationResponse.Type.CODE) "code" else "token"
        val hasMatchingApp = SpotifyNativeAuthUtil.findSpotifyApp(activity) != null
        val appSupportsPkce = SpotifyNativeAuthUtil.supportsPkce(activity)
        // PKCE is left out only when a matching app is found that fails the second check
        val launchOnBrowserForPKCE = responseType == "token" &&
            !(hasMatchingApp && !appSupportsPkce)

        if (launchOnBrowserForPKCE) {
            try {
                // PKCEInformation.sha256() throws NoSuchAlgorithmException when SHA-256 is
                // unavailable. It is rethrown as RuntimeException, so the launch fails instead of
                // falling back to the plain request.
                val pkceInformation = PKCEInformation.sha256()
                val pkceParams = HashMap<String, String>()
                if (redirectUri.length <= 0) {
                    throw IllegalArgumentException("Redirect URI cannot be empty")
                }
                // The PKCE request keeps the campaign of the first request and swaps its custom
                // parameters for an empty map.
                val copiedValue = request.campaign
                request = AuthorizationRequest(clientId, "token", redirectUri, null, scopes, false, pkceParams, copiedValue, pkceInformation)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("Failed to generate PKCE information: ${e.message}", e)
            }
        }

        // The request travels as a parcel under "request" inside the bundle extra
        // "EXTRA_AUTH_REQUEST". CLEAR_TOP clears activities above an existing LoginActivity in the
        // task rather than stacking another.
        val intent = Intent(activity, LoginActivity::class.java).apply {
            putExtra("EXTRA_AUTH_REQUEST", Bundle().apply {
                putParcelable("request", request)
            })
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        launcher.launch(intent)
    }

    @Composable
    fun rememberSpotifyLoginLauncher(
        onAccessToken: (String) -> Unit,
        onAuthFailed: () -> Unit,
        onCancelled: () -> Unit,
    ): ManagedActivityResultLauncher<Intent, ActivityResult> {
        val contract = ActivityResultContracts.StartActivityForResult()
        return rememberLauncherForActivityResult(
            contract = contract,
            onResult = remember(onAccessToken, onAuthFailed, onCancelled) {
                SpotifyAuthResultHandler(onAuthFailed, onCancelled, onAccessToken)
            },
        )
    }
}
