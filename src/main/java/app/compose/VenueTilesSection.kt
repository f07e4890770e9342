/*
 * Shows a heading, then one tappable row per venue: a cropped thumbnail, the venue's name and,
 * when there is one, its city name. Every row is composed at once inside a plain Column, not a
 * lazy list. A tap reports only the venue's id.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import app.eventtickets.VenueTileInfo2
import coil.compose.AsyncImage
import com.dallaza.android.core.model.id.ID

/**
 * A titled list of venue tiles (image, name, city); tapping a tile passes its venue id to
 * [onTileClicked]. An empty list draws nothing. [horizontalInsets] pads the tiles by 16dp.
 */
@Composable
fun VenueListSection(
    label: String,
    horizontalInsets: Boolean,
    tiles: List<VenueTileInfo2>,
    onTileClicked: (ID) -> Unit,
) {
    if (tiles.isEmpty()) return
    val inset = if (horizontalInsets) 16.dp else 0.dp
    // spacedBy puts 8dp between the heading and the first row and between rows. Each row also has
    // 4dp of vertical padding, so two rows sit 16dp apart.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        titledSection(title = label)
        for (tile in tiles) {
            // clickable comes before padding in the chain, so the tap area includes the row's
            // insets. Moving it after padding would leave the 16dp edges untappable.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onTileClicked(tile.id) }
                    .padding(horizontal = inset, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // There is no content description, so screen readers skip the image. size then
                // clip gives a 56dp square with 8dp corners, and Crop fills it.
                AsyncImage(tile.imageUrl, null, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                Column {
                    Text(tile.name, style = MaterialTheme.typography.titleSmall)
                    tile.cityName?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}
