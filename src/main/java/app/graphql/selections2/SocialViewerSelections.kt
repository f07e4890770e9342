/*
 * Describes the selection path viewer, then social, then a SocialViewer fragment that reuses
 * SocialProfileDetailsSelections.profileSelections for the profile fields. viewer and social are
 * both nullable, so a null at either level ends the chain. The lists are declared inside out, so
 * each one is built before the list that nests it.
 */
package app.graphql.selections2

import app.graphql.SocialViewerType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.SocialProfileDetailsSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object SocialViewerSelections {
    /**
     * The profile fields apply only when social's __typename is SocialViewer; __typename is
     * selected so that this check can be made.
     */
    private val viewerFragment = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SocialViewer",
             // possibleTypes: SocialViewer
            possibleTypes = listOf(
                "SocialViewer",
            )
        ).selections(SocialProfileDetailsSelections.profileSelections)
        .build()
    )

    private val socialSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "social",
            type = SocialViewerType.type
        ).selections(viewerFragment)
        .build()
    )

    /**
     * Root list, the only member visible outside the object, and built last because it nests the
     * two lists above it.
     */
    internal val viewerSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type
        ).selections(socialSelections)
        .build()
    )

}
