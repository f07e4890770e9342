/*
 * Renders one artist entry as a ListItem whose card style follows the requested tile size. The
 * trailing slot shows a follow button only when a FollowButton state is passed and the view
 * model's feature flag reads true, and otherwise stays empty.
 */
package app.event.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.followtag.FollowArtistButton

@Composable
fun Carousel(
    modifier: Modifier = Modifier,
    artistTileSize: ArtistTileSize,
    name: String,
    subtitle: String,
    description: String,
    artistFollowButtonState: ArtistFollowButtonState? = null,
    onItemClick: () -> Unit,
    viewModel: CarouselViewModel = hiltViewModel()
) {
    // The when has no else branch, so each tile size must map to exactly one CardStyle, and adding
    // a size means adding a branch here.
    val cardStyle = when (artistTileSize) {
        ArtistTileSize.Small -> CardStyle.SmallCardStyle(999.dp)
        ArtistTileSize.Medium -> CardStyle.MediumCardStyle(1f, 1)
        ArtistTileSize.Large -> CardStyle.LargeCardStyle(ImageStyle.SquareFade)
    }
    ListItem(
        modifier = modifier,
        model = description,
        text = name,
        subtitle = subtitle,
        trailingContent = {
            if (artistFollowButtonState != null) {
                when (artistFollowButtonState) {
                    is ArtistFollowButtonState.FollowButton -> {
                        // Reading value evaluates the lazy flag on first access and reuses that
                        // result afterwards.
                        if (viewModel.featureFlags.value) {
                            FollowArtistButton(
                                artistId = artistFollowButtonState.artistId,
                                onArtistFollowChanged = artistFollowButtonState.onArtistFollowChanged
                            )
                        }
                    }
                }
            }
        },
        style = cardStyle,
        onClick = onItemClick
    )
}
