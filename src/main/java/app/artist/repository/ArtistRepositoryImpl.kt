/*
 * Implements the artist repository on top of the DallaZa GraphQL API. Each override sends one
 * query or mutation, reads the field it needs from the response, and wraps it in a state object:
 * Success or Completed with the data, or Error with the caught exception. A missing field is
 * raised as DallaZaDataNotPresentError inside the try block, so callers get an Error state rather
 * than an exception. The two private extensions at the end turn artist models into
 * ArtistFromSpotify rows, and social links are matched to SocialNetworkType by enum name, ignoring
 * case.
 */
package app.artist.repository

import analytics.AnalyticsSource
import app.artist.state.ArtistLoadState
import app.artist.state.ArtistsCountState
import app.artist.state.ArtistsFetchState
import app.artist.state.ArtistsListState
import app.artist.state.BlocksState
import app.artist.state.FollowCheckState
import app.artist.state.FollowState
import app.artist.state.FollowUpdateState
import app.artist.state.SocialNetworksState
import app.event.mapper.toActionTile
import app.event.mapper.toArtistTile
import app.event.mapper.toArtistTileInfo
import app.event.mapper.toArtists
import app.event.mapper.toEvent as toEventFromConnection
import app.event.mapper.toTallaLor
import app.event.mapper.toLinkTile
import app.graphql.AddArtistSocialLinkInput
import app.graphql.ArtistSocialPlatform
import app.graphql.EventFilterInput
import app.graphql.EventSortField
import app.graphql.EventSortingDirection2 as EventSortingDirection
import app.graphql.EventSortingInput
import app.graphql.FollowArtistInput
import app.graphql.GeopointFilterInput
import app.graphql.UnfollowArtistInput
import app.listing2.FeedBlock
import artist.ArtistRepository
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.artist.ArtistSocialNetworks
import com.dallaza.android.core.model.artist.ArtistSocialNetworks.SocialNetwork as SocialNetworkType
import com.dallaza.android.core.model.artist.Genre
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.DallaZaApi.DallaZaDataNotPresentError
import com.dallaza.android.data.api.query
import app.artist.state.ArtistFromSpotify
import apollo.AddArtistSocialLinkMutation
import apollo.FollowArtistMutation
import apollo.GetArtistInfoQuery
import apollo.GetArtistIsFollowedByUserQuery
import apollo.GetNorveNiaQuery
import apollo.GetFollowedArtistsCountQuery
import apollo.GetFollowedArtistsQuery
import apollo.GetPopularArtistsQuery
import apollo.UnfollowArtistMutation
import spotify.SpotifyConnectDismissStore

/**
 * Holds no mutable fields. Every result comes from the current API response, and the dismissal
 * store is only read, when filtering feed blocks.
 */
class ArtistRepositoryImpl(
    private val dallaZa: DallaZaApi,
    private val preferences: SpotifyConnectDismissStore,
) : ArtistRepository {
    /**
     * Follows every id in one FollowArtistMutation. It returns Completed(true) only if every
     * artist sent back is followed by the viewer. For example, two artists with isFollowedByViewer
     * true and false give Completed(false).
     */
    override suspend fun fetchArtists(ids: List<ID>): FollowState {
        return try {
            val response = dallaZa.mutationOrThrow(
                FollowArtistMutation(FollowArtistInput(artistsIds = Optional.present(ids))),
            )
            // takeIf turns an empty list into null. Without it, all() on an empty list would be
            // true and report a successful follow with no artists confirmed.
            val artists = response.data?.followArtist?.artists?.takeIf { it.isNotEmpty() }
                ?: throw DallaZaDataNotPresentError()
            FollowState.Completed(artists.all { it.isFollowedByViewer })
        } catch (error: Exception) {
            FollowState.Error(error)
        }
    }

    /**
     * Asks for the first 30 followed artists with no cursor, so only the first page is returned.
     * Each artist is converted through toArtists and then the Artist-to-ArtistFromSpotify
     * extension.
     */
    override suspend fun fetchFollowedArtists(): ArtistsListState {
        return try {
            val response = dallaZa.query(
                GetFollowedArtistsQuery(first = 30, after = Optional.absent()),
            )
            val artistConnection = response.data?.viewer?.followedArtists?.artistConnection
                ?: throw DallaZaDataNotPresentError()
            ArtistsListState.Success(artistConnection.toArtists().mapTo(ArrayList()) { it.toArtistFromSpotify() })
        } catch (error: Exception) {
            ArtistsListState.Error(error)
        }
    }

    /**
     * Unfollows every id in one UnfollowArtistMutation. Completed carries true if any returned
     * artist is still followed, so Completed(false) means all of them were unfollowed. A null
     * entry fails the == true test and counts as not followed.
     */
    override suspend fun fetchArtistsByIds(ids: List<ID>): FollowUpdateState {
        return try {
            val response = dallaZa.mutationOrThrow(
                UnfollowArtistMutation(
                    UnfollowArtistInput(artistsIds = Optional.present(ids)),
                ),
            )
            // An empty or absent artist list becomes an Error instead of Completed(false), so
            // success is never reported without confirmation.
            val artists = response.data?.unfollowArtist?.artists?.takeIf { it.isNotEmpty() }
                ?: throw DallaZaDataNotPresentError()
            FollowUpdateState.Completed(artists.any { it?.isFollowedByViewer == true })
        } catch (error: Exception) {
            FollowUpdateState.Error(error)
        }
    }

    override suspend fun fetchTopArtists(): ArtistsFetchState {
        return try {
            val response = dallaZa.query(GetPopularArtistsQuery())
            // If data is absent, the !! throws, and the catch below turns that into Error, the
            // same as the empty-list check.
            val artists = response.data!!.recommendedArtists.edges
                .map { edge -> edge.node.artistTileInfo }
                .mapTo(ArrayList()) { artistTileInfoApolloModel -> artistTileInfoApolloModel.toArtistTileInfo().toArtistFromSpotify() }
            if (artists.isEmpty()) throw DallaZaDataNotPresentError()
            ArtistsFetchState.Success(artists)
        } catch (error: Exception) {
            ArtistsFetchState.Error(error)
        }
    }

    override suspend fun fetchFavouriteArtists(): ArtistsCountState {
        return try {
            val response = dallaZa.query(GetFollowedArtistsCountQuery())
            // Only a null count raises an error. A count of zero is a valid Success.
            val totalCount = response.data?.viewer?.followedArtists?.totalCount
                ?: throw DallaZaDataNotPresentError()
            ArtistsCountState.Success(totalCount)
        } catch (error: Exception) {
            ArtistsCountState.Error(error)
        }
    }

    /**
     * Reads the viewer's follow flag for a single artist. If the node does not resolve to an
     * Artist, onArtist is null and the result is Error.
     */
    override suspend fun followArtist(id: ID): FollowCheckState {
        return try {
            val response = dallaZa.query(
                query = GetArtistIsFollowedByUserQuery(id = id),
            )
            val artist = response.data?.node?.onArtist ?: throw DallaZaDataNotPresentError()

            FollowCheckState.Success(artist.isFollowedByViewer)
        } catch (error: Exception) {
            FollowCheckState.Error(error)
        }
    }

    /**
     * Loads the full artist profile together with the artist's events. The event filter and sort
     * order are built before the request and sit outside the try block.
     */
    override suspend fun updateArtistLocation(
        id: ID,
        latitude: Double?,
        longitude: Double?,
    ): ArtistLoadState {
        // The nearby constraint is sent only when both coordinates are given; the artist
        // constraint is always sent.
        val location = if (latitude != null && longitude != null) {
            // The search radius is NEARBY_RADIUS. minRadius and fallback are left absent, so the
            // request leaves them unset.
            val geopoint = GeopointFilterInput(
                latitude = Optional.present(latitude),
                longitude = Optional.present(longitude),
                minRadius = Optional.absent(),
                fallback = Optional.absent(),
                radius = NEARBY_RADIUS,
            )
            Optional.present(
                EventFilterInput(
                    artist = Optional.present(id),
                    nearby = Optional.present(geopoint),
                ),
            )
        } else {
            Optional.present(EventFilterInput(artist = Optional.present(id)))
        }

        // A single sort key, event start ascending, so the soonest events come first.
        val sorting = listOf(
            EventSortingInput(
                field = EventSortField.EVENT_START,
                direction = EventSortingDirection.ASC,
            ),
        )
        return try {
            val response = dallaZa.query(
                query = GetArtistInfoQuery(
                    id = id,
                    nearbyFilter = location,
                    nearbyOrderBy = Optional.present(sorting),
                ),
            )
            // Missing event data is not an error and gives an empty list. Only a missing artist
            // node fails the whole load.
            val events =
                response.data
                    ?.nearby
                    ?.eventConnectionFields
                    ?.edges
                    ?.map { edge -> edge.node.toEventFromConnection() }
                    ?: emptyList()
            val artist = response.data?.node?.onArtist
                ?: throw DallaZaDataNotPresentError()
            // Null edges and nodes are dropped before mapping, so a partly null list still yields
            // the artists that are present.
            val similarArtists = artist.similars.edges
                .mapNotNull { edge -> edge?.node?.artistTileInfo }
                .map { artistTileInfo -> artistTileInfo.toArtistTileInfo() }
            // Builds the link map from the artist's social links. Each platformName is compared
            // with the SocialNetworkType enum names, ignoring case, so "instagram" or "INSTAGRAM"
            // maps to Instagram. Names with no match are skipped, and if a platform appears twice,
            // the later link replaces the earlier one.
            val artistSocials = artist
                .socialLinks
                .let { socials ->
                    val tempSocialNetworks = ArtistSocialNetworks()
                    socials.filterNotNull().forEach { social ->
                        val type = SocialNetworkType.values()
                            .firstOrNull { it.name.equals(social.platformName, ignoreCase = true) }

                        type?.let { // Only update if we have a match for the platform
                            tempSocialNetworks.links[type] = social.url
                        }
                    }

                    tempSocialNetworks
                }

            // The filter removes null genres first, so the !! in the map step only sees non-null
            // entries. Each genre keeps the raw id string and its name.
            val genres = artist.genres.filter { it != null }.map { Genre(it!!.id.raw, it.name) }

            ArtistLoadState.Success(
                Artist(
                    id = artist.id,
                    name = artist.name,
                    avatarUrl = artist.avatar,
                    numberOfUpcomingEvents = artist.numberOfUpcomingEvents,
                    description = artist.description,
                    followerCount = artist.followerCount,
                    similarArtists = similarArtists,
                    nearbyEvents = events,
                    isFollowedByUser = artist.isFollowedByViewer,
                    genres = genres,
                    socialNetworks = artistSocials,
                ),
            )
        } catch (error: Exception) {
            ArtistLoadState.Error(error)
        }
    }

    /**
     * Loads the feed blocks for an optional id, which is sent as absent when it is null. A missing
     * payload makes the !! throw, and the catch turns that into Error.
     */
    override suspend fun unfollowArtist(id: ID?): BlocksState {
        return try {
            val response = dallaZa.query(query = GetNorveNiaQuery(Optional.presentIfNotNull(id)))
            val artistBlocks =
                response.data!!.artistLand.edges.mapNotNull {
                    // Each edge maps to the first block kind present, checked in this order:
                    // event, link, artist, action. An edge with none of the four is dropped by
                    // mapNotNull.
                    it.node.feedEventBlock?.toTallaLor()
                        ?: it.node.feedLinkBlock?.toLinkTile()
                        ?: it.node.feedArtistBlock?.toArtistTile()
                        ?: it.node.feedActionBlock?.toActionTile()
                }
                    .filter { feedBlock ->
                        if (feedBlock is FeedBlock.ActionBlock && feedBlock.title == "Connect Spotify") {
                            // An action block titled "Connect Spotify" is kept only while the
                            // dismissal store says the prompt should show for the NorveNia source.
                            // All other blocks pass through unchanged.
                            preferences.shouldShowPrompt(source = AnalyticsSource.NorveNia)
                        } else {
                            true
                        }
                    }

            BlocksState.Success(ArrayList(artistBlocks))
        } catch (error: Exception) {
            BlocksState.Error(error)
        }
    }

    /**
     * Adds one social link and returns the artist's whole updated set of links. The when block
     * covers all five SocialNetworkType values, so adding a value requires a new branch here.
     */
    override suspend fun updateSocialNetwork(
        id: ID,
        socialNetwork: SocialNetworkType,
        url: String,
    ): SocialNetworksState {
        val platform = when (socialNetwork) {
            SocialNetworkType.Facebook -> ArtistSocialPlatform.FACEBOOK
            SocialNetworkType.Instagram -> ArtistSocialPlatform.INSTAGRAM
            SocialNetworkType.SoundCloud -> ArtistSocialPlatform.SOUNDCLOUD
            SocialNetworkType.Twitter -> ArtistSocialPlatform.TWITTER
            SocialNetworkType.Spotify -> ArtistSocialPlatform.SPOTIFY
        }

        val params = AddArtistSocialLinkInput(
            artistId = id,
            socialPlatform = platform,
            url = url,
        )

        return try {
            val response = dallaZa.mutationOrThrow(AddArtistSocialLinkMutation(params))

            // Errors reported by the server inside a successful response are turned into an
            // exception. Only the first message is kept, and the catch below reports it as Error.
            // An empty or null errors list lets processing continue.
            response.data?.addArtistSocialLink?.errors?.let { errors ->
                errors.firstOrNull()?.let { error ->
                    throw Exception(error.message)
                }
            }

            val updatedArtist = response.data?.addArtistSocialLink?.artist
                ?: throw DallaZaDataNotPresentError()

            // The map is rebuilt from every link on the returned artist, not just the one added.
            // This uses the same name matching as the profile load, and unknown platforms are
            // skipped.
            val updatedNetworks = ArtistSocialNetworks()
            updatedArtist.socialLinks.forEach { social ->
                val type = SocialNetworkType.values()
                    .firstOrNull { type -> type.name.equals(social.platformName, ignoreCase = true) }

                type?.let { // Only update if we have a match for the platform
                    updatedNetworks.links[it] = social.url
                }
            }

            SocialNetworksState.Success(updatedNetworks)
        } catch (error: Exception) {
            SocialNetworksState.Error(error)
        }
    }

    /**
     * Constants shared by the filters this repository builds.
     */
    private companion object {
        /** Radius of the nearby-events filter (the event listing's default). */
        const val NEARBY_RADIUS = 50
    }
}

/** The ArtistsListState / ArtistsFetchState row of an artist. */
private fun Artist.toArtistFromSpotify() =
    ArtistFromSpotify(id, name, avatarUrl, numberOfUpcomingEvents, followerCount ?: 0, isFollowedByUser)

/**
 * Converts an artist tile into a list row. Unlike the Artist version, followerCount is passed
 * straight through with no default of zero.
 */
private fun com.dallaza.android.core.model.artist.ArtistTileInfo.toArtistFromSpotify() =
    ArtistFromSpotify(id, name, avatarUrl, numberOfUpcomingEvents, followerCount, isFollowedByUser)
