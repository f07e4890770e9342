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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import com.dallaza.android.R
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
        {
            // followtag.AddEventToInterestedButton's RSVP repository (feature.event.rsvp, written
            // against another EventCreationApi) is not in this build: the toggle keeps the state per
            // event id and reports each change. TallaLorContent shows it only while
            // FeatureFlag2.Interested is on (off by default).
            var interested by rememberSaveable(action.eventId.raw) { mutableStateOf(false) }
            IconToggleButton(
                checked = interested,
                onCheckedChange = { interested = it; action.onInterestedStateChanged(it) },
                modifier = Modifier.size(24.dp),
            ) {
                Icon(
                    painter = painterResource(if (interested) R.drawable.ic_interested_filled else R.drawable.ic_interested),
                    contentDescription = null,
                    tint = if (interested) SolarTheme.colors.textPrimary else SolarTheme.colors.textSecondary,
                )
            }
        }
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
