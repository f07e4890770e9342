/*
 * Shows a profile's About section. When the biography privacy setting is visible and the biography
 * has non-blank text, it draws a titled section followed by the biography. When the setting is
 * hidden and the viewer does not follow the profile, it draws a placeholder through
 * ProfileHeaderTitle instead.
 */
package app.profile3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sections.titledSection
import social.SocialProfile
import theme.SolarCompositionLocals.LocalSolarColorScheme
import theme.SolarCompositionLocals.LocalSolarTypography

@Composable
fun ProfileAbout(
    profile: SocialProfile
) {
    // If the setting is visible but the biography is null or blank, nothing is drawn at all.
    if (profile.privacyBiography.isVisible) {
        profile.biography?.let {
            // trim() is used only for the blank check. The untrimmed text is what gets displayed.
            if (it.trim().isNotEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    titledSection(
                        title = stringResource(R.string.about)
                    )
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = it,
                        style = LocalSolarTypography.current.body,
                        color = LocalSolarColorScheme.current.text
                    )
                }
            }
        }
    } else {
        // A hidden biography on a profile the viewer follows draws nothing, so followers see
        // neither the text nor the placeholder.
        if (!profile.isFollowedByViewer) {
            ProfileHeaderTitle(title = stringResource(R.string.about),profileName = profile.firstName)
        }
    }
}
