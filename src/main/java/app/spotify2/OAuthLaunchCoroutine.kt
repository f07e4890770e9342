/*
 * Starts the Spotify login by calling launchLogin in the scope of the view model's login launcher.
 * It passes along the context, the hosting activity and the activity result launcher that will
 * receive the OAuth result.
 */
package app.spotify2

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

internal class OAuthLaunchCoroutine(
    private val viewModel: SpotifyViewModel,
    private val context: Context,
    private val activity: ComponentActivity,
    private val launcher: ActivityResultLauncher<Intent>,
) {
    suspend operator fun invoke() {
        with(viewModel.spotifyLoginLauncher) {
            launchLogin(
                context = context,
                activity = activity,
                launcher = launcher,
            )
        }
    }
}
