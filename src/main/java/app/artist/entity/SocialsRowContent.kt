/*
 * Draws one round, clickable icon per link in a Socials state inside a FlowRow, in the map's own
 * order.
 */
package app.artist.entity

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalSolarBorderRadius
import coil.compose.AsyncImage

class SocialsRowContent(
    private val socials: ArtistSocialsViewModel.SocialsState.Socials,
    private val context: Context,
) {
    @Composable
    fun FlowRowScope.Content() {
        socials.map.forEach { (socialNetworkType, socialNetworkInfo) ->
            val colours = LocalSolarBorderRadius.current
            // The clip comes first, so the square background and the click ripple are drawn as a
            // 44 dp circle around a 24 dp icon.
            Box(
                modifier =
                    Modifier
                        .clip(CircleShape)
                        .size(44.dp)
                        .background(colours.surface, RectangleShape)
                        .clickable(onClick = OpenUrlAction(context, socialNetworkInfo)),
                contentAlignment = Alignment.Center,
            ) {
                // The network type's name serves as the accessibility description, since the icon
                // has no text of its own.
                AsyncImage(model = socialNetworkInfo.iconUrl, contentDescription = socialNetworkType.name, modifier = Modifier.size(24.dp))
            }
        }
    }
}
