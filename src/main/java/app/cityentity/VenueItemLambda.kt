/*
 * Renders a venue as a list item card. The card shows the venue's image, or a photo icon when
 * there is no image URL, its name, one pin row with the city and country text, and a custom block
 * of venue chips, and it uses the image URL as the card background.
 */
package app.cityentity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.id.ID
import app.cityentity.VenueViewModel.VenueUiState
import app.cover.CoverContent
import app.cover.CoverImage
import app.cover.CoverMetaItem
import app.cover.CoverStyle
import app.cover.ItemCard

@Composable
internal fun LazyItemScope.VenueItemLambda(
    venue: VenueUiState.VenueEntity,
    onCityClick: (ID) -> Unit,
    onTitleClick: () -> Unit,
    showMapDialog: MutableState<Boolean>,
) {
    // The pin row's click is remembered per venue and callback, and it does nothing when cityId is
    // null.
    ItemCard(
        style = CoverStyle.GENERIC,
        image = venue.imageUrl
            ?.let(CoverImage::Image)
            ?: CoverImage.Icon(R.drawable.ic_photo_icon),
        title = venue.displayName,
        metaItems = listOf(
            CoverMetaItem(
                icon = R.drawable.ic_pin_24,
                text = venue.locationDescription,
                onClick = remember(venue, onCityClick) {
                    { venue.cityId?.let { onCityClick(it) } }
                },
            )
        ),
        customContent = CoverContent.Custom {
            VenueMapLambda(
                venue = venue,
                showMapDialog = showMapDialog,
            )
        },
        backgroundImageUrl = venue.imageUrl,
        onClick = onTitleClick,
    )
}
