/*
 * Shows a centered title line built from a string resource with the profile's first name
 * substituted, styled from the app theme.
 */
package app.profile.nav

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
private fun ProfileHeaderText(uiState: ProfileState) {
  // The text fills the full width with 32dp padding on all sides, so the centered alignment
  // applies inside the padded area.
  Text(
    text = stringResource(
      id = R.string.wanderlust_report_label,
      uiState.profile.firstName
    ),
    style = SolarTheme.typography.title,
    color = SolarTheme.colorScheme.body,
    textAlign = TextAlign.Center,
    modifier = Modifier.fillMaxWidth().padding(32.dp)
  )
}
