/*
 * Defines the response shape of the unfollowArtist mutation. It sends one input variable and reads
 * back the affected artists, each with only isFollowedByViewer, plus a list of errors carrying a
 * code and a message. Lists are declared before the lists that contain them, matching the order
 * object properties initialize.
 */
package app.graphql.selections2

import app.graphql.ArtistErrorCode
import app.graphql.ArtistErrorType
import app.graphql.ArtistResponseType
import app.graphql.ArtistType
import app.graphql.BooleanScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object UnfollowArtistSelections {
    /**
     * isFollowedByViewer is the only artist field selected. It is non-null, so each artist must
     * report it.
     */
    val isFollowedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isFollowedByViewer",
            type = CompiledNotNullType(BooleanScalarType.type),
        ).build()
    )

    /**
     * Both error fields are non-null. code is typed by ArtistErrorCode.
     */
    val errorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = CompiledNotNullType(ArtistErrorCode.type),
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = CompiledNotNullType(StringScalarType.type),
        ).build(),
    )

    /**
     * The two lists differ in nullability. artists, built with notNull().list(), is [Artist!]:
     * nullable list, non-null items. errors, built with CompiledListType alone, is [ArtistError]:
     * nullable at both levels.
     */
    val artistsResultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "artists",
            type = ArtistType.type.notNull().list(),
        ).selections(isFollowedSelections).build(),
        CompiledField.Builder(
            name = "errors",
            type = CompiledListType(ArtistErrorType.type),
        ).selections(errorSelections).build(),
    )

    /**
     * input comes from the request's variables. The unfollowArtist field itself is nullable.
     */
    val unfollowArtistSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unfollowArtist",
            type = ArtistResponseType.type,
        ).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.UnfollowArtistInputArgument).value(CompiledVariable("input")).build())
        ).selections(artistsResultSelections).build()
    )
}
