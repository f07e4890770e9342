/*
 * Queries visible genre tags, maps each tag edge to an ArtistsByGenre holding that tag's artists,
 * and returns a Success state. Any exception thrown during the query or the mapping is turned into
 * an Error state instead.
 */
package app.artist.usecase

import app.artist.state.ArtistsByGenre
import app.artist.state.ArtistsByGenreState
import app.event.mapper.toArtists
import app.graphql.ProfileTypeEnum
import app.graphql.TagFilterInput
import apollo.GetArtistsByGenresQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi

class GetArtistsByGenresImpl(private val dallaZaApi: DallaZaApi) {

    suspend fun execute(): ArtistsByGenreState {
        return try {

            // The filter limits the results to tags that are visible and whose profile type is
            // GENRE.
            val filter = TagFilterInput(
                isVisible = Optional.present(true),
                profileType = Optional.Present(ProfileTypeEnum.GENRE)
            )

            // queryOrThrow throws on failure, which sends control straight to the catch below.
            val queryResponse = dallaZaApi.queryOrThrow(
                GetArtistsByGenresQuery(32, 12, filter)
            )

            val response = queryResponse.data.tags.edges
            var mappedGenres: MutableList<ArtistsByGenre> = mutableListOf()
            // Each edge produces one ArtistsByGenre in response order, so an empty edge list gives
            // Success with an empty list.
            response.forEach { tagGenre ->
                val genre =  tagGenre.node
                mappedGenres.add(
                    ArtistsByGenre(genre.id, genre.name, genre.artists.connection.toArtists())
                )
            }

            ArtistsByGenreState.Success(mappedGenres)
        } catch (e: Exception) {
            ArtistsByGenreState.Error(e)
        }
    }
}
