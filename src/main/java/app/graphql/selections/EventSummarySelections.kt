/*
 * Builds the selection tree for an event's favorites summary: two counts, an optional summary
 * block and two lists of social profiles fetched through the same profiles field. Each profile
 * list runs from the profiles connection to edges, then node, then __typename plus a SocialProfile
 * fragment holding SocialProfileSelections.socialProfileFields. The interested and attending
 * chains are separate lists of the same shape, so a change to one leaves the other as it was.
 * Every list is referenced only by lists declared below it, which the top-to-bottom initialization
 * of the object's properties requires.
 */
package app.graphql.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object EventSummarySelections {
    /**
     * avatars is typed [String!]!: notNull() on the element, then list(), then notNull() on the
     * list, so neither the list nor any entry is declared nullable. message is a non-null String.
     */
    val basicFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "avatars",
                type = app.graphql.StringScalarType.type.notNull().list().notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "message",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
        )

    /**
     * The fragment's possibleTypes holds only "SocialProfile", so the profile fields are read when
     * the returned __typename is that type.
     */
    val socialProfileSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "SocialProfile",
                possibleTypes = listOf("SocialProfile"),
            ).selections(app.graphql.selections.SocialProfileSelections.socialProfileFields).build(),
        )
    /**
     * node is non-null inside each edge and resolves its fields through socialProfileSelections.
     */
    val interestedNodes: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "node",
                type = app.graphql.SocialProfileType.type.notNull(),
            ).selections(socialProfileSelections).build(),
        )
    /**
     * edges uses notNull().list(), giving [SocialProfileEdge!]: the list itself may be null, but
     * no entry in it may be.
     */
    val interestedEdges: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "edges",
                type = app.graphql.SocialProfileEdgeType.type.notNull().list(),
            ).selections(interestedNodes).build(),
        )
    /**
     * Same content as socialProfileSelections, kept as a distinct list for the attending chain.
     */
    val attendingProfileSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "SocialProfile",
                possibleTypes = listOf("SocialProfile"),
            ).selections(app.graphql.selections.SocialProfileSelections.socialProfileFields).build(),
        )
    val attendingNodes: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "node",
                type = app.graphql.SocialProfileType.type.notNull(),
            ).selections(attendingProfileSelections).build(),
        )
    val attendingEdges: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "edges",
                type = app.graphql.SocialProfileEdgeType.type.notNull().list(),
            ).selections(attendingNodes).build(),
        )
    /**
     * summary is nullable, while both counts are non-null Ints. The two profiles fields get the
     * aliases profilesInterested and profileAttending, which lets the same field be selected twice
     * with different arguments and keeps their response keys apart. Both pass first = 50 and
     * onlyFollowedByViewer = true and differ only in status, "INTERESTED" versus "ATTENDING". Each
     * result is then read through its own edges list.
     */
    val eventSummaryFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "summary",
                type = app.graphql.EventFavoritesSummaryType.type,
            ).selections(basicFields).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "totalInterestedCount",
                type = app.graphql.IntScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "totalAttendingCount",
                type = app.graphql.IntScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "profiles",
                type = app.graphql.SocialProfileConnectionType.type,
            ).alias("profilesInterested")
                .arguments(
                    listOf(
                        com.apollographql.apollo.api.CompiledArgument.Builder(
                            app.graphql.EventFavoritesType.firstArgument,
                        ).value(50).build(),
                        com.apollographql.apollo.api.CompiledArgument.Builder(
                            app.graphql.EventFavoritesType.onlyFollowedByViewerArgument,
                        ).value(true).build(),
                        com.apollographql.apollo.api.CompiledArgument.Builder(
                            app.graphql.EventFavoritesType.statusArgument,
                        ).value("INTERESTED").build(),
                    ),
                ).selections(interestedEdges).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "profiles",
                type = app.graphql.SocialProfileConnectionType.type,
            ).alias("profileAttending")
                .arguments(
                    listOf(
                        com.apollographql.apollo.api.CompiledArgument.Builder(
                            app.graphql.EventFavoritesType.firstArgument,
                        ).value(50).build(),
                        com.apollographql.apollo.api.CompiledArgument.Builder(
                            app.graphql.EventFavoritesType.onlyFollowedByViewerArgument,
                        ).value(true).build(),
                        com.apollographql.apollo.api.CompiledArgument.Builder(
                            app.graphql.EventFavoritesType.statusArgument,
                        ).value("ATTENDING").build(),
                    ),
                ).selections(attendingEdges).build(),
        )
}
