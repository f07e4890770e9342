/*
 * Draws a tappable rounded tile with a 32 dp icon and a one-line title; IconSource picks between
 * an empty placeholder box and an image loaded with Coil's AsyncImage. Placeholder is a plain
 * class, so two instances are never equal, while Url compares by its url. The default argument
 * creates a new Placeholder on each call.
 */
package app.ui.thumbnail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** What a [ClickableTitledIcon] shows left of its title. */
sealed class IconSource {
    /** A plain square in the surface's variant colour. */
    class Placeholder : IconSource()

    /** An image loaded from [url]. */
    data class Url(val url: String?) : IconSource()
}

/** A rounded tile with a small icon and a one-line title; tapping it runs [onClick]. */
@Composable
fun ClickableTitledIcon(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    icon: IconSource = IconSource.Placeholder(),
) {
    // Clipping before clickable keeps the press ripple inside the 8 dp rounded corners.
    Surface(
        modifier = modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick),
        color = MaterialTheme.colorScheme.surfaceVariant,
        shape = RoundedCornerShape(8.dp),
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val iconModifier = Modifier.size(32.dp).clip(RoundedCornerShape(4.dp))
            // A null url goes to AsyncImage unchanged, and the image has no content description.
            when (icon) {
                is IconSource.Placeholder -> Box(iconModifier)
                is IconSource.Url -> AsyncImage(icon.url, null, iconModifier, contentScale = ContentScale.Crop)
            }
            // A long title is cut to one line with an ellipsis, so the tile does not grow taller.
            Text(title, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
