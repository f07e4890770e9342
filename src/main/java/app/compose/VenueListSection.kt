/*
 * Renders a titled pager of small venue buttons showing name, image and optionally a follower
 * count, and reports taps with the venue's ID. Nothing is drawn for a null or empty list.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.ui2.ButtonEmphasis
import app.event.ui2.ButtonSize
import app.event.ui2.CarouselPager
import app.event.ui2.IconButtonSmall
import app.event.ui2.TileGridSize
import app.eventdetail.titledSection
import app.eventtickets.VenueTileInfo2
import com.dallaza.android.core.model.id.ID

@Composable
fun showVenueList(
    venueSectionTitle: String? = stringResource(R.string.venues),
    showFollowersCount: Boolean? = false,
    venues: List<VenueTileInfo2>?,
    onVenueClicked: (ID) -> Unit
) {
    // A null flag counts as false, so follower counts appear only when true is passed explicitly.
    val showCount = showFollowersCount ?: false
    if (venues.isNullOrEmpty()) return
    Column(modifier = Modifier.fillMaxWidth()) {
        titledSection(title = venueSectionTitle)
        CarouselPager(
            Modifier
                .padding(top = 4f.dp),
            itemCount = venues.size,
            layoutMode = TileGridSize.Small
        ) { index ->
            val venue = venues[index]
            // Follower text appears only when counts are enabled and the count is nonzero. The
            // count both selects the plural form and fills its placeholder, so 5 yields the form
            // for five followers with 5 inserted. The click lambda is remembered per callback and
            // venue.
            IconButtonSmall(
                buttonSize = ButtonSize.Medium,
                buttonText = venue.name,
                metaText = if (showCount && venue.followersCount != 0) pluralStringResource(
                    R.plurals.followers_variable_singular,
                    venue.followersCount, venue.followersCount
                ) else null,
                icon = null,
                imageUrl = venue.imageUrl,
                buttonEmphasis = ButtonEmphasis.VenueFollow(venue.id),
                onClick = remember(onVenueClicked, venue) { { onVenueClicked(venue.id) } }
            )
        }
    }
}
