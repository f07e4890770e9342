/*
 * Turns the login activity's result into exactly one of three callbacks.
 */
package app.connect

import android.app.Activity
import com.spotify.sdk.android.auth.AuthorizationResponse
import androidx.activity.result.ActivityResult

class SpotifyAuthResultHandler(
    private val onAuthFailed: () -> Unit,
    private val onCancelled: () -> Unit,
    private val onAccessToken: (String) -> Unit,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val data = result.data
        // Only RESULT_OK with data yields a response; a missing bundle or parcel becomes an EMPTY
        // response, which ends in onAuthFailed.
        val response = if (result.resultCode == Activity.RESULT_OK && data != null) {
            data.getBundleExtra("EXTRA_AUTH_RESPONSE")
                ?.getParcelable<AuthorizationResponse>("response")
                ?: AuthorizationResponse.Builder()
                    .setType(AuthorizationResponse.Type.EMPTY)
                    .build()
        } else {
            null
        }

        when {
            response != null && response.type == AuthorizationResponse.Type.TOKEN && response.accessToken != null ->
                onAccessToken(response.accessToken)

            response != null -> onAuthFailed()
            // With no response, RESULT_CANCELED calls onCancelled, while RESULT_OK with null data
            // and any other code count as failure.
            result.resultCode == Activity.RESULT_CANCELED -> onCancelled()
            else -> onAuthFailed()
        }
    }
}
