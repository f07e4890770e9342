/*
 * Shapes the followArtist mutation response as Apollo compiled selections. The result is nullable
 * and carries the affected artists, cut down to their isFollowedByViewer flag, plus an optional
 * errors list with code and message. Nullability differs from field to field here, so each type
 * chain is written out where that field is built.
 */
package app.graphql.selections2

import app.graphql.ArtistErrorCode
import app.graphql.ArtistErrorType
import app.graphql.ArtistResponseType
import app.graphql.ArtistType
import app.graphql.BooleanScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object FollowArtistSelections {
    /**
     * Only the follow flag is selected from each artist, so reading any other artist field from
     * this response requires adding it here.
     */
    private val followArtistArtistSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isFollowedByViewer",
            type = BooleanScalarType.type.notNull()
        ).build(),
    )

    private val followArtistUserErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = ArtistErrorCode.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = StringScalarType.type.notNull()
        ).build(),
    )

    /**
     * artists is a non-null list of non-null items, while errors has no notNull() at all, so both
     * that list and each entry in it may be null.
     */
    private val followArtistArtistsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "artists",            type = ArtistType.type.notNull().list().notNull()
        ).selections(
            followArtistArtistSelections
        )
        .build(),
        CompiledField.Builder(
            name = "errors",
            type = ArtistErrorType.type.list()
        ).selections(
            followArtistUserErrorSelections
        )
        .build(),
    )

    /**
     * The top-level field is nullable as well, so a missing result must be handled. The argument
     * is bound to the variable named input.
     */
    val followArtistSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "followArtist",
            type = ArtistResponseType.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(MutationDefinitions.followArtistInput)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            followArtistArtistsSelections
        )
        .build()
    )
}
