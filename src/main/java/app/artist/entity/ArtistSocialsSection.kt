/*
 * Shows an artist's social network links as a wrapping row of round icons under a section title,
 * driven by ArtistSocialsViewModel. The passed networks are pushed into the view model once per
 * artist id, and the screen then redraws from the view model's state flow rather than from its own
 * arguments. A local selection state opens an add-link dialog holding ArtistSocialsContent, and a
 * network error banner appears below the icons after a failed add.
 */
package app.artist.entity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.eventdetail.titledSection
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import com.dallaza.android.core.model.artist.ArtistSocialNetworks
import com.dallaza.android.core.model.id.ID

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun ArtistSocials(
    artistId: ID,
    artistName: String,
    socialNetworks: ArtistSocialNetworks,
    viewModel: ArtistSocialsViewModel = hiltViewModel(),
) {
    // Keyed on artistId only, so a new socialNetworks value for the same artist is not pushed
    // again; each push replaces the earlier links and error.
    LaunchedEffect(artistId) {
        viewModel.showSocialNetworks(socialNetworks)
    }

    val state by viewModel.socials.collectAsState()

    // Empty means showSocialNetworks has not run yet, so nothing is drawn until the effect has
    // applied the networks.
    when (val loadedState = state) {
        is ArtistSocialsViewModel.SocialsState.Empty -> return
        is ArtistSocialsViewModel.SocialsState.Socials -> {
            val context = LocalContext.current

            // The dialog is open while this holds a network type; dismissing it sets it back to
            // null.
            val socialNetworkState = remember { mutableStateOf<ArtistSocialNetworks.SocialNetworkType?>(null) }
            val socialNetwork = socialNetworkState.value

            if (socialNetwork != null) {
                // Remembered inside the if, so typed text is dropped when the dialog closes and
                // starts empty the next time it opens.
                val urlState = remember { mutableStateOf("") }
                BasicAlertDialog(
                    onDismissRequest = { socialNetworkState.value = null },
                    modifier = Modifier.padding(16.dp),
                    properties =
                        DialogProperties(
                            usePlatformDefaultWidth = false,
                            usePlatformInsets = true,
                        ),
                ) {
                    ArtistSocialsContent(artistName, socialNetwork, urlState, viewModel, artistId, socialNetworkState)
                }
            }

            // Checked after the dialog, so the dialog can still show for an artist with no usable
            // links while the title and icons are skipped.
            if (loadedState.map.isEmpty()) return

            Column(modifier = Modifier.fillMaxWidth()) {
                titledSection(title = stringResource(R.string.entity_page_social_networks))
                FlowRow(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // with brings the Content extension into scope so it runs with the FlowRow's
                    // scope as receiver.
                    with(SocialsRowContent(loadedState, context)) {
                        Content()
                    }
                }
                // A failed add keeps the previous links and shows this banner under them. The
                // error is cleared when showSocialNetworks replaces the state or a later add succeeds.
                val error = loadedState.error
                if (error != null) {
                    Banner(
                        modifier = Modifier.padding(16.dp),
                        text = stringResource(R.string.general_network_error),
                        style = BannerStyle.Error,
                    )
                }
            }
        }
    }
}
