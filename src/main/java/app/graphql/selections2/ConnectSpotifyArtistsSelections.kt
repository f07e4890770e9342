/*
 * Selects the result of the connectSpotifyArtists mutation, fed by the input variable, as a
 * nullable response that holds the followed artists and any errors. The lists are built bottom-up:
 * connectSpotifyArtistsSelections is the root and wraps followedArtistsSelections, which in turn
 * wraps the per-artist and per-error field lists. Object properties initialize in declaration
 * order, so that order must be kept for every embedded list to be non-null when it is captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ArtistType
import app.graphql.BooleanScalarType
import app.graphql.ConnectSpotifyArtistsCode
import app.graphql.ConnectSpotifyArtistsErrorType
import app.graphql.ConnectSpotifyArtistsResponseType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object ConnectSpotifyArtistsSelections {
    /**
     * The avatarUrl field is requested under the alias avatar, so its value appears under that key
     * in the response. Its size argument is the literal SMALL rather than a variable. All six
     * artist fields are non-null scalars, and only avatarUrl takes an argument.
     */
    val followedArtistSelections: List<CompiledSelection> = listOf(
        CompiledField("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("name", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("isFollowedByViewer", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("numberOfUpcomingEvents", IntScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("followerCount", IntScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "avatarUrl",
            StringScalarType.type.notNull(),
            "avatar",
            emptyList(),
            listOf(CompiledArgument.Builder(ArtistType.sizeArgument).value("SMALL").build()),
            emptyList(),
        ),
    )
    /**
     * Each error entry carries a code of the ConnectSpotifyArtistsCode type plus field and message
     * strings, all three non-null.
     */
    val errorSelections: List<CompiledSelection> = listOf(
            CompiledField("code", ConnectSpotifyArtistsCode.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("field", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("message", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        )
    /**
     * followedArtists is a nullable list of non-null artists. errors uses list() without notNull,
     * so both the list and its entries may be null.
     */
    val followedArtistsSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "followedArtists",
            ArtistType.type.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            followedArtistSelections,
        ),
        CompiledField("errors", ConnectSpotifyArtistsErrorType.type.list(), null, emptyList(), emptyList(), errorSelections),
    )
    val connectSpotifyArtistsSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "connectSpotifyArtists",
            ConnectSpotifyArtistsResponseType.type,
            null,
            emptyList(),
            listOf(CompiledArgument.Builder(MutationDefinitions.connectSpotifyArtistsInputArg).value(CompiledVariable("input")).build()),
            followedArtistsSelections,
        ),
    )
}
