/*
 * Builds the Apollo compiled selection tree for an event's detail: scalar fields, plus nested
 * objects for the link, the image, the reactions and two social profiles. The small lists declared
 * first are plugged into the matching fields of selections through .selections(...). Reactions and
 * both profiles take their inner fields from ReactionSummarySelections and SocialProfileSelections
 * through fragments. The object's properties are initialized top to bottom, so the nested lists
 * sit above selections and already hold values when it is built.
 */
package app.graphql.selections

import app.graphql.DateTimeScalarType
import app.graphql.IdScalarType
import app.graphql.BooleanScalarType
import app.graphql.ReactionType
import app.graphql.SocialProfileType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object EventDetailSelections {
    /**
     * urlSelections and imageSelections hold the same single url field but are separate lists, so
     * changing what link reads leaves image untouched, and the reverse.
     */
    val urlSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "url",
                type =
                    CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
        )

    val imageSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "url",
                type =
                    CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
        )

    /**
     * __typename is requested next to the Reaction fragment so the concrete type of each element
     * is known. The fragment's fields apply only when that typename is listed in possibleTypes,
     * which here holds only Reaction.
     */
    val reactionSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type =
                    CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            CompiledFragment.Builder(
                typeCondition = "Reaction",
                possibleTypes = listOf("Reaction"),
            )
                .selections(ReactionSummarySelections.summarySelections)
                .build(),
        )

    /**
     * socialProfileSelections reuses SocialProfileSelections.socialProfileFields behind a
     * SocialProfile type check, so adding a field there changes both profile fields at once.
     */
    val socialProfileSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type =
                    CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            CompiledFragment.Builder(
                typeCondition = "SocialProfile",
                possibleTypes = listOf("SocialProfile"),
            )
                .selections(SocialProfileSelections.socialProfileFields)
                .build(),
        )

    /**
     * relatedProfileSelections repeats socialProfileSelections item for item, so both profile
     * fields read the same SocialProfile fields, yet each list can be changed on its own.
     */
    val relatedProfileSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type =
                    CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            CompiledFragment.Builder(
                typeCondition = "SocialProfile",
                possibleTypes = listOf("SocialProfile"),
            )
                .selections(SocialProfileSelections.socialProfileFields)
                .build(),
        )

    /**
     * Each field's type sets nullability when data is read, and every field here except reactions
     * is wrapped in CompiledNotNullType. reactions uses ReactionType.notNull().list(), which gives
     * a list whose items must be non-null while the list itself may be null. link and image both
     * have UriType but take different nested lists. socialProfile and relatedSocialProfile both
     * use SocialProfileType, each with its own list.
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
                name = "description",
                type =
                    CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "dateTime",
                type =
                    CompiledNotNullType(
                        ofType = DateTimeScalarType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "link",
                type =
                    CompiledNotNullType(
                        ofType = UriType.type,
                    ),
            )
                .selections(urlSelections)
                .build(),
            CompiledField.Builder(
                name = "image",
                type =
                    CompiledNotNullType(
                        ofType = UriType.type,
                    ),
            )
                .selections(imageSelections)
                .build(),
            CompiledField.Builder(
                name = "isNewForViewer",
                type =
                    CompiledNotNullType(
                        ofType = BooleanScalarType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "reactions",
                type = ReactionType.type.notNull().list(),
            )
                .selections(reactionSelections)
                .build(),
            CompiledField.Builder(
                name = "socialProfile",
                type =
                    CompiledNotNullType(
                        ofType = SocialProfileType.type,
                    ),
            )
                .selections(socialProfileSelections)
                .build(),
            CompiledField.Builder(
                name = "relatedSocialProfile",
                type =
                    CompiledNotNullType(
                        ofType = SocialProfileType.type,
                    ),
            )
                .selections(relatedProfileSelections)
                .build(),
        )
}
