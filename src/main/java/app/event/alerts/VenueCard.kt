/*
 * Renders a venue as a clickable row, with a 120 dp rounded, cropped image on the left and a
 * column of name, optional city and upcoming-event count on the right. The caller's modifier is
 * applied first, then 16 dp padding, then the click handler, which passes the same venue back to
 * onClick.
 */
package app.event.alerts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.GlideImageComposables.GlideImage
import theme.LocalSolarTypography
import com.dallaza.android.core.model.event.Venue

@Composable
internal fun VenueCard(venue: Venue, modifier: Modifier, onClick: (Venue) -> Unit) {
    // Because clickable comes after padding, the tappable area and its ripple cover only the
    // content inside the 16 dp inset.
    Row(
        modifier = modifier
            .padding(16.dp)
            .clickable { onClick(venue) },
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One placeholder drawable is used while loading, after a failed load and in previews, so
        // the 120 dp slot looks the same in all three cases.
        GlideImage(
            model = venue.imageUrl,
            modifier = Modifier
                .size(120.dp)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
            loadingPlaceholder = painterResource(R.drawable.image_event_placeholder),
            errorPlaceholder = painterResource(R.drawable.image_event_placeholder),
            previewPlaceholder = R.drawable.image_event_placeholder
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                venue.name,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = LocalSolarTypography.current.bodyEmphasised
            )
            // When there is no city, the line is left out entirely rather than shown blank, so the
            // count moves up under the name.
            val cityName = venue.city?.name
            if (cityName != null) {
                Text(
                    cityName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalSolarTypography.current.body
                )
            }
            // upcomingEvents is passed twice, once to pick the plural form and once as the format
            // argument, so counts of 1 and 3 can use different wording while each shows its own
            // number.
            Text(
                pluralStringResource(
                    R.plurals.lineup_events_count_label,
                    venue.upcomingEvents,
                    venue.upcomingEvents
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LocalSolarTypography.current.body
            )
        }
    }
    Spacer(Modifier.height(0.dp))
}
