/*
 * Renders a full-width row for one artist: a 40dp circular avatar, or a small inactive placeholder
 * badge when there is no avatar URL, then the name, then a follow button shown only when
 * isEnabled, which receives onClick as its follow-change callback.
 */
package app.event.alerts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.followtag.FollowArtistButton
import app.image.GlideImage
import app.ui4.BadgeSize
import app.ui4.BadgeStyle
import app.ui4.drawBadge
import theme.SolarCompositionLocals
import com.dallaza.android.core.model.artist.Artist

@Composable
fun ArtistFollowRow(
  artist: Artist,
  modifier: Modifier = Modifier,
  onClick: (shouldFollow: Boolean) -> Unit,
  isEnabled: Boolean = true,
) {
  // Padding comes after fillMaxWidth, so the 16dp inset sits inside the full width. The test tag
  // lets UI tests find the row.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    modifier = modifier
      .testTag("ArtistFollowRow")
      .fillMaxWidth()
      .padding(16.dp),
  ) {
    // Loading, failure and the null-URL badge all use the same placeholder drawable, so a missing
    // avatar looks the same in each case.
    if (artist.avatarUrl != null) {
      GlideImage(
        model = artist.avatarUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
          .size(40.dp)
          .clip(CircleShape),
        placeholder = painterResource(R.drawable.ic_event_placeholder),
        failure = R.drawable.ic_event_placeholder,
      )
    } else {
      drawBadge(drawableRes = R.drawable.ic_event_placeholder, badgeSize = BadgeSize.SMALL, badgeStyle = BadgeStyle.INACTIVE)
    }

    // weight(1f) gives the name whatever width the avatar and button leave, and a single
    // ellipsized line keeps a long name from pushing the button out.
    Text(
      text = artist.name,
      modifier = Modifier.weight(1f),
      textAlign = TextAlign.Start,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = SolarCompositionLocals.LocalSolarTypography.current.body,
    )

    if (isEnabled) {
      FollowArtistButton(modifier = Modifier, artistId = artist.id, onFollowChange = onClick)
    }
  }
}
