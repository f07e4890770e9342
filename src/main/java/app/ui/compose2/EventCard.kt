/*
 * Draws the ticket shop's event summary card from one ScreenState: a wide header image, then a
 * padded block with a gradient label beside a tinted verified icon, the event name, and a line
 * holding the relative date and, when a city is known, a dot and the place. The event data comes
 * from state.event, while getTint derives the icon colour from state.organizerBrand.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import card.CardContent
import card.CardStyle
import app.dateformat.RelativeDateFormatter
import image.RemoteImage
import app.signin.ThemeLocals
import app.organizer.shop.TicketShopViewModel

@Composable
fun EventCard(dateFormatter: RelativeDateFormatter, state: TicketShopViewModel.TicketShopUiState.ScreenState) = CardContent(
    modifier = Modifier.padding(horizontal = 16.dp),
    style = CardStyle.SUBTLE
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the header image and falls back to the general image only when headerImgUrl is
        // null; the loading and error painters both fill the area with the theme placeholder
        // colour.
        RemoteImage(
            model = state.event.headerImgUrl ?: state.event.imgUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3f)
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            placeholder = ColorPainter(
                color = ThemeLocals.colors.placeholder
            ),
            error = ColorPainter(
                color = ThemeLocals.colors.placeholder
            ),
            fallbackRes = R.drawable.event_image_placeholder
        )
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Brush.linearGradient with no start or end offsets spreads these two fixed
                // colours diagonally across the label's whole drawn area.
                val colors = listOf<Color>(
                    Color(0xFFE81C7B),
                    Color(0xFFE17000)
                )
                Text(
                    text = stringResource(R.string.verification_emphasised),
                    style = ThemeLocals.typography.label.copy(
                        brush = Brush.linearGradient(colors = colors)
                    )
                )
                // A null content description marks the icon as decorative, so accessibility
                // services read only the label beside it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_verified),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape),
                    tint = getTint(state)
                )
            }
            Text(
                text = state.event.name,
                style = ThemeLocals.typography.title
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the start and the end date go to the formatter so it can describe a range;
                // muteShortDuration is always true here.
                Text(
                    text = dateFormatter.formatRelative(
                        start = state.event.eventDateInfo.startDate,
                        end = state.event.eventDateInfo.endDate,
                        muteShortDuration = true
                    ),
                    style = ThemeLocals.typography.body
                )
                // Without a city neither the dot nor the place text is drawn, so the date stands
                // alone.
                if (state.event.city != null) {
                    // A 4dp circle with 8dp of padding on each side, making a 20dp wide separator.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(4.dp)
                            .background(ThemeLocals.colors.divider, CircleShape)
                    )
                    // City and location are joined with a comma, e.g. "Leeds" and "Town Hall" give
                    // "Leeds, Town Hall".
                    Text(
                        text = listOf(state.event.city, state.event.location).joinToString(separator = ", "),
                        style = ThemeLocals.typography.body
                    )
                }
            }
        }
    }
}

// The organizer's brand colour when it is set and parses, otherwise the theme accent.
@Composable
private fun getTint(state: TicketShopViewModel.TicketShopUiState.ScreenState): Color {
    // The safe call makes a missing brand and a missing colour both end up as null.
    val brandColor = state.organizerBrand?.brandColor
    val color = if (brandColor != null && !brandColor.isBlank()) {
        // parseColor turns text such as "#336699" into an ARGB Int for Color(Int); unreadable text
        // throws IllegalArgumentException, caught so the tint falls back to the accent instead of
        // failing the composition.
        try {
            Color(android.graphics.Color.parseColor(brandColor))
        } catch (e: IllegalArgumentException) {
            null
        }
    } else {
        null
    }
    return color ?: ThemeLocals.colors.accent
}
