/*
 * Shows the app version as a centred caption in secondary text colour, with spacing above and
 * below and a divider under it.
 */
package app.about

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.eventdetail.divider as MiseDivider
import app.media2.DefaultSpacer as ItemSpacer
import app.ui.spacing.SectionSpacer
import theme.SolarTheme

@Composable
fun AboutVersionItem(versionNumber: String) {
  SectionSpacer()
  // versionNumber fills the format argument of the string resource. Full width lets the centred
  // alignment apply across the row.
  Text(
    text = stringResource(R.string.about_version_item_text, versionNumber),
    modifier = Modifier.fillMaxWidth(),
    color = SolarTheme.colors.secondaryText,
    textAlign = TextAlign.Center,
    style = SolarTheme.typography.caption,
  )
  // The spacing, divider and section spacing that follow separate the caption from whatever is
  // composed after it.
  ItemSpacer()
  MiseDivider()
  SectionSpacer()
}
