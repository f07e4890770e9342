/*
 * Returns a composable that draws one carousel tile by position in carouselInfo.artists. Each tile
 * shows the artist's name, the count of upcoming events and a follow button. Its click and follow
 * callbacks are remembered per artist info.
 */
package account.following

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.pluralStringResource

import app.event.ui2.Carousel
import carousel.FollowButtonState
import carousel.ImageSize

import com.dallaza.android.core.model.id.ID

import presentation.UserFollowingViewModel

/**
 * The index is used directly as a list index, so it must be within carouselInfo.artists.
 */
fun artistResourceTile(
    carouselInfo: UserFollowingUiState.CarouselInfo,
    viewModel: UserFollowingViewModel,
    onArtistClick: (ID) -> Unit,
): @Composable (Int) -> Unit = { index ->
    val info = carouselInfo.artists[index]
    Column {
        // The upcoming-event count sets both the plural form and the number shown.
        Carousel(
            imageSize = ImageSize.Medium,
            title = info.name,
            subtitle = pluralStringResource(
                R.plurals.home_carousel_artists_following_title,
                info.numberOfUpcomingEvents,
                info.numberOfUpcomingEvents,
            ),
            imageUrl = info.avatarUrl,
            buttonState = FollowButtonState.ArtistFollow(
                artistId = info.id,
                // Forwards follow changes of this tile to the view model.
                onFollowChanged = remember(viewModel, info) {
                    { isFollowing: Boolean -> viewModel.toggleFollow(info, isFollowing) }
                },
            ),
            onClick = remember(onArtistClick, info) { { onArtistClick(info.id) } },
        )
    }
}
