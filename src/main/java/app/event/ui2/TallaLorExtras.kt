package app.event.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.followtag.AddEventToInterestedButton
import app.image.GlideImageComposables.GlideImageContent
import theme.SolarTheme

/** Style of a text-only tile (styledText): the CardStyle and image tag it gets. */
enum class TallaLorStyle {
    Large,
    Medium,
    Small,
}

/** The interested toggle of a TallaLor tile: the follow-tag button for the action's event. */
@Composable
fun InterestedButton(action: InterestedAction) {
    when (action) {
        is InterestedAction.AddEventToInterested ->
            AddEventToInterestedButton(id = action.eventId, onInterestedChanged = action.onInterestedStateChanged)
    }
}

/** The social summary row of a TallaLor tile: the avatars, overlapping, then the message. */
@Composable
fun SummaryRow(summary: TallaLorSummarySlot, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy((-6).dp)) {
            summary.avatars.forEach { avatar ->
                GlideImageContent(
                    model = avatar,
                    modifier = Modifier.size(16.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    failure = { ImagePlaceholder(Modifier.size(16.dp).clip(CircleShape), null) },
                )
            }
        }
        Text(
            text = summary.message,
            color = SolarTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SolarTheme.typography.tinyBody,
        )
    }
}
