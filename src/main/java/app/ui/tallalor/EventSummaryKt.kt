/*
 * Draws an event tile: a cropped 16:9 image in a bordered, rounded, clipped box, a dark vertical
 * gradient over it, and a bottom row with the name, an optional city, the dates and an optional
 * action button. The whole tile is clickable through onTileClick, while the button uses its own
 * callback. The gradient's height comes from the tile height measured after layout and kept in
 * remembered state.
 */
package app.ui.tallalor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.event.ui2.EventDates
import app.event.ui2.EventDatesText
import app.image.UrlImage
import app.theme.AppTheme
import app.ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonVariant
import app.ui.button.SmallButtonWithOptions
import app.ui.shape.CornerStyle
import app.ui.shape.TileShape

@Composable
fun EventSummary(
    eventName: String,
    venueCity: String?,
    dateDescriptor: EventDates,
    imageUrl: String?,
    onTileClick: () -> Unit,
    onButtonClick: (() -> Unit)?,
) {
    // Starts at 0 and is set by onGloballyPositioned only after the first layout, so the first
    // frame uses a zero height and the measured value arrives through a recomposition.
    var tileHeight by remember { mutableIntStateOf(0) }

    // Border and clip use the same 24dp round TileShape, so the border follows the clipped
    // corners.
    Box(
        Modifier
            .onGloballyPositioned { coords -> tileHeight = coords.size.height }
            .fillMaxWidth()
            .border(1.dp, AppTheme.colors.placeholder, TileShape(24.dp, 24.dp, CornerStyle.Round))
            .clip(TileShape(24.dp, 24.dp, CornerStyle.Round))
            .clickable { onTileClick() },
    ) {
        // At full width, the 16:9 ratio sets the image's height; if loading fails, the empty error
        // lambda draws nothing in its place.
        UrlImage(
            imageUrl, contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            errorContent = TileComposables.tileLambda,
        )

        // Gradient overlay spanning the measured tile height
        Box(
            Modifier
                .fillMaxSize()
                .height(with(LocalDensity.current) { tileHeight.toDp() })
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.DarkGray)))
                .align(Alignment.BottomCenter),
        )

        // Aligned to the bottom start, the row lies over the lower part of the image; the text
        // column takes the remaining width through weight, leaving the button its natural size.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomStart),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The name and the city each stay on one line and end in an ellipsis when too
                // long.
                Text(
                    text = eventName,
                    color = AppTheme.colors.onImagePrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.subtitle2,
                )

                // The city line is left out entirely when venueCity is null.
                venueCity?.let {
                    Text(
                        text = venueCity,
                        color = AppTheme.colors.onImageSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.body2,
                    )
                }

                EventDatesText(dateDescriptor)
            }

            // The button appears only when a click handler is supplied; its label and icon come
            // from fixed resource ids.
            onButtonClick?.let {
                SmallButtonWithOptions(
                    props = ButtonProps(
                        size = ButtonSemantic.Default,
                        variant = ButtonVariant.Primary,
                        content = stringResource(2132020058),
                        icon = painterResource(2131231271),
                        onClick = onButtonClick,
                    ),
                )
            }
        }
    }
}
