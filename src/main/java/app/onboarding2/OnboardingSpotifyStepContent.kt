/*
 * Draws the Spotify step's connect button and a ghost skip button, each with a test tag. The bl
 * flag switches the connect button to its loading state. The same flag is also passed into the
 * permission-request handler. Skipping goes straight to the view model's onFollowArtists.
 */
package app.onboarding2

import androidx.activity.ComponentActivity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonVariant

@Composable
internal fun ColumnScope.OnboardingSpotifyStepContent(
    bl: Boolean,
    viewModel: OnboardingStepSpotifyViewModel,
    activity: ComponentActivity,
    context: Context,
    launcher: ActivityResultLauncher<Intent>
) {
    val modifier = Modifier
    val tag1 = "TAG_STEP_SPOTIFY_CONNECT"
    val mod = modifier.testTag(tag1)
    val label = stringResource(R.string.onboarding_spotify_step_content_label)
    val loading = if (bl) ButtonState.Loading else ButtonState.Enabled

    // bl is a remember key, so a change in the flag builds a new handler. Without that key the
    // handler would keep the flag value from its first creation.
    val action = remember(bl, viewModel, activity, context, launcher) {
        OnboardingPermissionRequestLambda(
            bl,
            viewModel,
            activity,
            context,
            launcher
        )
    }
    BigButtonWithOptions(mod, state = loading, text = label, onClick = action)
    val tag2 = "TAG_STEP_SPOTIFY_SKIP"
    val mod2 = modifier.testTag(tag2)
    // This reuses the account step's skip text rather than a Spotify-specific string.
    val skipLabel = stringResource(R.string.onboarding_account_step_content_skip)

    // Keyed only on viewModel, because the lambda captures nothing else.
    val skipAction = remember(viewModel) {
        { viewModel.onFollowArtists() }
    }
    BigButtonWithOptions(mod2, variant = ButtonVariant.Ghost, text = skipLabel, onClick = skipAction)
}
