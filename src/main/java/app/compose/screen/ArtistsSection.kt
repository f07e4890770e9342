/*
 * Renders the artists part of a social profile. If the viewer is not allowed to see artists, it
 * shows only a header title, and only when the viewer does not follow the profile. If artists are
 * visible and the list is non-empty, it shows a titled header above a paged carousel of at most
 * ten tiles. A remembered flag, set by an optional "see all" button and cleared by the sheet's
 * dismiss, decides whether a sheet listing every artist is composed. Tap and follow callbacks go
 * unchanged to both the tiles and the sheet, and tile follow changes pass the string "profile" as
 * the second argument.
 */
package app.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.ui2.ArtistFollowButtonState
import app.event.ui2.ArtistTileSize
import app.event.ui2.Carousel
import app.event.ui2.CarouselPager
import app.event.ui2.TileGridSize
import app.eventdetail.SectionStyle
import app.eventdetail.titledSection
import app.profile3.ProfileHeaderTitle
import app.ui2.ArtistListSheet
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.id.ID
import social.SocialProfile as SocialProfile2
import ui.button.ButtonProps

object ArtistsSection {
    @Composable
    fun showArtists(
        profile: SocialProfile2,
        onArtistTapped: (artistId: ID) -> Unit,
        onArtistFollowChanged: (ID, String, Boolean) -> Unit
    ) {
        // Only ArtistTileInfo entries survive this filter, so every later size, slice and sheet
        // list counts filtered items only.
        val artists = profile.artists.filterIsInstance<ArtistTileInfo>()
        val privacyArtists = profile.privacyArtists
        // The privacy check comes before the emptiness check. A hidden list renders nothing at all
        // when the viewer already follows the profile.
        if (!privacyArtists.isAllowedByViewer) {
            if (!profile.isFollowedByViewer) {
                val stringResource = stringResource(R.string.pro_prifile_artists)
                ProfileHeaderTitle(stringResource, profile.firstName)
            }
        } else if (!artists.isEmpty()) {
            // Caps the carousel at ten tiles. For example, 25 artists give 10 tiles, while the
            // sheet still gets all 25.
            val firstXItems = artists.take(10)
            // Remembered so the open or closed state survives recomposition. It is read below the
            // Column to decide whether the sheet is composed.
            val showAllArtists = remember { mutableStateOf(false) }
            Column(
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 0.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                val stringResource2 = stringResource(R.string.pro_prifile_artists)
                var seeAllArtists: ButtonProps? = null
                // Compares the profile's reported total, not the filtered list size, against the
                // ten-tile cap to decide whether the header gets a button.
                if (profile.artistsTotalCount > 10) {
                    val text: String = stringResource(R.string.see_all)
                    // Remembered without keys, so one lambda instance is kept for as long as this
                    // part stays in composition.
                    val onSeeAllArtists = remember {
                        { showAllArtists.value = true }
                    }
                    seeAllArtists = ButtonProps(text = text, onClick = onSeeAllArtists)
                }
                // Passing a null seeAllArtists leaves the header without a button.
                titledSection(
                    Modifier,
                    SectionStyle.HEADER,
                    stringResource2,
                    null,
                    null,
                    seeAllArtists
                )
                // Called once per page index from 0 to firstXItems.size minus one. Each call
                // builds one tile from that artist's name, upcoming-event plural subtitle and
                // avatar URL, using an empty string when there is no avatar.
                CarouselPager(
                    count = firstXItems.size,
                    size = TileGridSize.Default,
                    content = {
                        val artist = firstXItems[it]
                        val name = artist.name
                        val numberOfUpcomingEvents = artist.numberOfUpcomingEvents
                        val subtitle = pluralStringResource(
                            R.plurals.ro_references_event_is_deleted, numberOfUpcomingEvents,
                            numberOfUpcomingEvents
                        )
                        val avatarUrl = artist.avatarUrl.orEmpty()
                        val aid = artist.id
                        val onFollowChanged = remember(onArtistFollowChanged, artist) {
                            { isFollowed: Boolean ->
                                onArtistFollowChanged(aid, "profile", isFollowed)
                            }
                        }
                        val initialFollowState =
                            ArtistFollowButtonState.FollowButton(aid, onFollowChanged)
                        val onArtistClicked = remember(onArtistTapped, artist) {
                            {
                                // aid is captured when the lambda is remembered. Keying on both
                                // callback and artist rebuilds it when either changes.
                                onArtistTapped(aid)
                            }
                        }
                        Carousel(
                            Modifier, ArtistTileSize.Large,
                            name, subtitle, avatarUrl, initialFollowState, onArtistClicked
                        )
                    }
                )
            }
            // Composed outside the Column and fed the full filtered list, not the first ten.
            if (showAllArtists.value) {
                val stringResource3 = stringResource(R.string.pro_prifile_artists)
                // Clearing the flag removes the sheet from composition on the next recomposition.
                val onDismiss = remember { { showAllArtists.value = false } }
                ArtistListSheet(
                    stringResource3, artists, onDismiss,
                    onArtistTapped, onArtistFollowChanged
                )
            }
        }
    }
}
