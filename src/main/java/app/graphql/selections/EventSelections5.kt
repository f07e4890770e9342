/*
 * Builds the Apollo compiled selection tree for an event, close to EventDetailSelections but with
 * an aliased, nullable image and an artist object in place of a related social profile. Nested
 * lists declared first feed the link, image, reactions, socialProfile and artist fields of
 * selections. The last three wrap shared field lists from ReactionSummarySelections,
 * SocialProfileSelections and ArtistSelections in type-checked fragments. Object properties
 * initialize in declaration order, so the nested lists come before selections.
 */
package app.graphql.selections

import app.graphql.ArtistType
import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.IdScalarType
import app.graphql.ReactionType
import app.graphql.SocialProfileType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object EventSelections5 {
    /**
     * urlSelections gives link a single non-null url string, read straight off the UriType object
     * with no __typename or fragment around it.
     */
    val urlSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "url",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
        )

    /**
     * imageUrlSelections matches urlSelections field for field but stays a separate list, so link
     * and image can diverge without touching each other.
     */
    val imageUrlSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "url",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
        )

    /**
     * Reactions, social profiles and artists all use the same shape: __typename plus a fragment.
     * Here the fragment's inner fields come from ReactionSummarySelections.summarySelections, and
     * for profiles from SocialProfileSelections.socialProfileFields.
     */
    val reactionSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "Reaction",
                possibleTypes = listOf("Reaction"),
            )
                .selections(ReactionSummarySelections.summarySelections)
                .build(),
        )

    /**
     * socialProfileSelections matches EventDetailSelections.socialProfileSelections in content but
     * is a separate value, so the two trees can change apart.
     */
    val socialProfileSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "SocialProfile",
                possibleTypes = listOf("SocialProfile"),
            )
                .selections(SocialProfileSelections.socialProfileFields)
                .build(),
        )

    /**
     * artistSelections asks for __typename and applies ArtistSelections.selections only when that
     * name is in possibleTypes, here only Artist. This also brings the aliased SMALL avatar into
     * this tree.
     */
    val artistSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "Artist",
                possibleTypes = listOf("Artist"),
            )
                .selections(ArtistSelections.selections)
                .build(),
        )

    /**
     * image is the one field here whose type is not wrapped in CompiledNotNullType, so it may be
     * null. It also has the alias img, so its value is keyed img in the response, while the
     * normalized cache still stores it under the field name image. reactions is a nullable list of
     * non-null items, from ReactionType.notNull().list(). artist is required, typed ArtistType,
     * and read through the Artist fragment in artistSelections. socialProfile is likewise required
     * and read through socialProfileSelections.
     */
    val selections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "id",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = IdScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "description",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "dateTime",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = DateTimeScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "link",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = UriType.type,
                    ),
            )
                .selections(urlSelections)
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "image",
                type = UriType.type,
            )
                .alias("img")
                .selections(imageUrlSelections)
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "isNewForViewer",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = BooleanScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "reactions",
                type = ReactionType.type.notNull().list(),
            )
                .selections(reactionSelections)
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "socialProfile",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = SocialProfileType.type,
                    ),
            )
                .selections(socialProfileSelections)
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "artist",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = ArtistType.type,
                    ),
            )
                .selections(artistSelections)
                .build(),
        )
}
