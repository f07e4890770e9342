package account.following

import app.artist.state.ArtistFromSpotify
import app.eventtickets.VenueTileInfo2
import com.dallaza.android.core.model.id.ID

/** One row of the following screen: a followed or recommended artist, or a followed venue. */
data class FollowedArtistItem(
    val id: ID,
    val name: String,
    val imageUrl: String?,
    val upcomingEvents: Int,
    val isFollowed: Boolean,
    val kind: Kind,
) {
    enum class Kind { ARTIST, VENUE }

    companion object {
        fun artist(artist: ArtistFromSpotify) = FollowedArtistItem(
            artist.id, artist.name, artist.avatarUrl, artist.numberOfUpcomingEvents, artist.isFollowedByUser, Kind.ARTIST
        )

        fun venue(venue: VenueTileInfo2) = FollowedArtistItem(
            venue.id, venue.name, venue.imageUrl, venue.upcomingEvents, true, Kind.VENUE
        )
    }
}

/** What the empty/error prompt of the following screen says. */
enum class EmptyPromptProps { Error, NothingFollowed }

/** Where a tap on a following row leads: an artist page, a venue page, a genre page. */
data class ArtistNavDest(val artistId: ID)

data class VenueNavDest(val venueId: ID)

data class GenreNavDest(val genreId: String, val name: String)
