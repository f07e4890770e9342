/*
 * Renders a titled section followed by a placeholder row: a quotation icon beside a message built
 * from the there_is_no_info string with profileName inserted. ProfileAbout uses it when a
 * biography is hidden from a viewer who does not follow the profile.
 */
package app.profile3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import theme.SolarCompositionLocals.LocalSolarColorScheme
import theme.SolarCompositionLocals.LocalSolarTypography

@Composable
fun ProfileHeaderTitle(
    title: String,
    profileName: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // titledSection here is imported from app.eventdetail, not from the sections package that
        // ProfileAbout uses, so the two About headers come from different functions.
        titledSection(title = title)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the text. The tint follows the theme text color.
            Icon(
                painter = painterResource(R.drawable.quotation),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocalSolarColorScheme.current.text
            )
            // profileName is passed as the format argument of there_is_no_info, and the text uses
            // the same body style and color as the biography in ProfileAbout.
            Text(
                text = stringResource(R.string.there_is_no_info, profileName),
                style = LocalSolarTypography.current.body,
                color = LocalSolarColorScheme.current.text
            )
        }
    }
}
