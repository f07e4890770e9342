/*
 * Converts GraphQL artist data into the app's artist models, either as full Artist entries built
 * from every edge of a connection or as a lighter ArtistTileInfo built from a tile fragment.
 */
package app.event.mapper

import apollo.fragment.ArtistConnection
import apollo.fragment.ArtistTileInfo as GraphQLArtistTileInfo
import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.artist.ArtistTileInfo

fun ArtistConnection.toArtists() = edges.map {
    val artist = it.node
    // The unnamed null and empty-list arguments fill Artist parameters the connection does not
    // supply; Kotlin accepts positional arguments after named ones only when every argument stays
    // in its declared position, so these must keep the order of Artist's constructor.
    Artist(
        id = artist.id,
        name = artist.name,
        avatarUrl = artist.avatar,
        numberOfUpcomingEvents = artist.numberOfUpcomingEvents,
        null,
        emptyList(),
        emptyList(),
        isFollowedByUser = artist.isFollowedByViewer,
        followerCount = artist.followerCount,
        emptyList()
    )
}

fun GraphQLArtistTileInfo.toArtistTileInfo() = ArtistTileInfo(
    id = id,
    name = name,
    avatarUrl = avatar,
    numberOfUpcomingEvents = numberOfUpcomingEvents,
    isFollowedByUser = isFollowedByViewer,
    followerCount = followerCount
)
