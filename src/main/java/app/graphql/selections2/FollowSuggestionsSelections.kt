/*
 * Builds the selection tree for follow suggestions read through the viewer: viewer, then
 * followSuggestions(first), then edges, then node. Each node's fields come from the shared
 * SocialProfileSelections.socialProfileFields behind a SocialProfile fragment. Lists are declared
 * child first, because each property reads the ones above it while the object initializes.
 */
package app.graphql.selections2

import app.graphql.SocialProfileConnectionType
import app.graphql.SocialProfileEdgeType
import app.graphql.SocialProfileType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.SocialProfileSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object FollowSuggestionsSelections {
    /**
     * __typename is selected next to the fragment so the reader can check the concrete type before
     * applying the fragment's fields. possibleTypes names only SocialProfile.
     */
    val socialProfileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SocialProfile",
            possibleTypes = listOf("SocialProfile"),
        ).selections(SocialProfileSelections.socialProfileFields).build(),
    )

    /**
     * node is non-null, so every edge must carry a profile.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = CompiledNotNullType(SocialProfileType.type),
        ).selections(socialProfileSelections).build()
    )

    /**
     * notNull().list() gives [SocialProfileEdge!]: edges may be null as a whole, but not item by
     * item.
     */
    val edgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = SocialProfileEdgeType.type.notNull().list(),
        ).selections(nodeSelections).build()
    )

    /**
     * The first argument comes from the operation variable of the same name. The connection itself
     * is non-null whenever the viewer is present.
     */
    val followSuggestionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "followSuggestions",
            type = CompiledNotNullType(SocialProfileConnectionType.type),
        ).arguments(
            listOf(CompiledArgument.Builder(ViewerType.FollowSuggestionsArgument).value(CompiledVariable("first")).build())
        ).selections(edgesSelections).build(),
    )

    /**
     * viewer is nullable. When it is null, nothing below it is read.
     */
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type,
        ).selections(followSuggestionsSelections).build()
    )
}
