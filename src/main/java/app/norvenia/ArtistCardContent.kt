/*
 * Renders a padded, vertically centred row: a follow label on the left and a follow button for the
 * given artist on the right. onClick runs only when the button reports that the artist became
 * followed.
 */
package app.norvenia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.id.ID
import app.ui.style.LocalSolarColorScheme
import app.ui.style.LocalSolarTypography
import app.followtag.FollowTagButton

@Composable
fun ColumnScope.ArtistCardContent(artistId: ID, onClick: () -> Unit) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        val resources = LocalContext.current.resources
        // Quantity 1 picks the singular form of the plural resource. weight(1f) gives the label
        // all the width the button leaves, which pushes the button to the row's end.
        Text(
            text = resources.getQuantityString(R.plurals.artist_card_follow_specific_artist_label, 1),
            modifier = Modifier.weight(1f),
            color = LocalSolarColorScheme.current.text,
            style = LocalSolarTypography.current.body,
        )
        // Only a switch to "followed" triggers the callback.
        FollowTagButton(id = artistId, onClick = { followed -> if (followed) onClick() })
    }
}
