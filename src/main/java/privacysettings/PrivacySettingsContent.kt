/*
 * Renders the privacy screen from the view model's load state. It draws nothing while the state is
 * initial, a full-size error view with a retry button on error, and the settings list once a
 * profile has loaded. The list receives the profile's five visibility levels, the viewer's two
 * switch values and the saving flag stored in the Profile state.
 */
package privacysettings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.editlisting.ReleaseAction
import app.ui.status.ErrorStateView
import app.ui.status.ButtonActions
import ui.button.ButtonProps

@Composable
fun PrivacySettingsContent(
    viewerState: State<PrivacySettingsViewModel.LoadState>,
    viewModel: PrivacySettingsViewModel
) {
    // Reading viewerState.value here subscribes this composable, so each new load state recomposes
    // it.
    when (val loadState = viewerState.value) {
        // Nothing is drawn, so the area stays blank until the first fetch ends.
        PrivacySettingsViewModel.LoadState.Initial -> Unit
        is PrivacySettingsViewModel.LoadState.Error -> {
            ErrorStateView(
                title = stringResource(R.string.couldnt_load_your_profile),
                cause = Exception(),
                actions = ButtonActions.Primary(
                    ButtonProps(
                        text = stringResource(R.string.try_again),
                        onClick = ReleaseAction(viewModel, 1)
                    )
                ),
                modifier = Modifier.Companion.fillMaxSize()
            )
        }

        is PrivacySettingsViewModel.LoadState.Profile -> {
            // The visibility levels live on the nested profile, while the discovery and
            // auto-follow switches live on the viewer itself.
            val social = loadState.socialViewer
            val profile = social.profile
            PrivacySettingsList(
                saving = loadState.saving,
                privacyLastName = profile.privacyLastName,
                privacyBiography = profile.privacyBiography,
                privacyEvents = profile.privacyEvents,
                privacyArtists = profile.privacyArtists,
                privacyGenres = profile.privacyGenres,
                allowDiscovery = social.allowDiscoveryByPhoneNumber,
                autoFollowBack = social.autoAcceptFollowRequestsFromFollowing,
                actions = FetchImportedTicketContinuation(viewModel)
            )
        }
    }
}
