/*
 * Describes, as Apollo compiled selections, the artist fields a response carries: identity, name,
 * a small avatar, the upcoming event and follower counts, and the viewer's follow flag. Every
 * field is wrapped in CompiledNotNullType, so each one is expected to be present and non-null in
 * the data. EventSelections5 reuses this list inside its Artist fragment, so any edit here also
 * changes what that tree reads.
 */
package app.graphql.selections

import app.graphql.ArtistType
import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional

object ArtistSelections {
    /**
     * avatarUrl carries the alias avatar, so its value sits under the response key avatar rather
     * than avatarUrl. The size argument is fixed to SMALL and belongs to the field, so the
     * normalized cache keeps this value apart from avatarUrl requested with any other size.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type =
                    CompiledNotNullType(
                        ofType = IdScalarType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "name",
                type =
                    CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "avatarUrl",
                type =
                    CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .alias("avatar")
                .arguments(listOf(CompiledArgument.Builder(ArtistType.sizeArgument).value("SMALL").build()))
                .build(),
            CompiledField.Builder(
                name = "numberOfUpcomingEvents",
                type =
                    CompiledNotNullType(
                        ofType = IntScalarType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "followerCount",
                type =
                    CompiledNotNullType(
                        ofType = IntScalarType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "isFollowedByViewer",
                type =
                    CompiledNotNullType(
                        ofType = BooleanScalarType.type,
                    ),
            )
                .build(),
        )
}
