/*
 * Draws a tappable card with a cropped remote image and a dark gradient that keeps light text
 * readable. It adds an optional badge at the top left and a title with an optional subtitle at the
 * bottom left. Box children stack in declaration order, so the image sits under the scrim, which
 * sits under the badge and text.
 */
package app.listing.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.designsystem.Badge
import app.designsystem.BadgeVariant
import app.image.RemoteImage
import app.image.placeholderIcon
import app.theme.LocalColors
import app.theme.LocalTypography

@Composable
fun ActionCard(
    modifier: Modifier = Modifier,
    titleText: String,
    subtitleText: String?,
    imageUrl: String,
    buttonText: String?,
    onClick: () -> Unit = {},
) = Box(
    modifier = modifier
        .aspectRatio(1.61f)
        .clip(RoundedCornerShape(20))
        .clickable { onClick() }

) {

    RemoteImage(
        url = imageUrl,
        modifier = Modifier.matchParentSize(),
        contentScale = ContentScale.Crop,
        placeholder = placeholderIcon,
    )

    // Gradient scrim over the image
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.9f))))
    )

    // A null button text hides the badge entirely.
    if (buttonText != null) {
        Box(modifier = Modifier.align(Alignment.TopStart).padding(8.dp)) {
            Badge(buttonText, variant = BadgeVariant.ON_IMAGE)
        }
    }

    Column(
        modifier = Modifier.align(Alignment.BottomStart).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // Title and subtitle each stop at two lines and end with an ellipsis instead of wrapping
        // further.
        Text(
            text = titleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypography.current.heading.copy(color = LocalColors.current.onImage),
        )
        // Without a subtitle, the title alone fills the column.
        subtitleText?.let {
            Text(
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTypography.current.body.copy(color = LocalColors.current.onImageSecondary),
            )
        }
    }
}
