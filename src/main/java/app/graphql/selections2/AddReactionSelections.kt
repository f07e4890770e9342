/*
 * Describes the response shape the addReaction mutation reads, as nested selection lists that the
 * Apollo runtime walks from rootSelections downward. The mutation takes one argument bound to the
 * operation's "input" variable. It selects two things: a list of error code and message pairs, and
 * the subject that was reacted to. The subject's reactions are read only when its __typename is
 * one of the four listed Reactable types, and each reaction's fields come from the shared summary
 * selections. Every list is built while the object initializes and refers only to lists declared
 * above it, so moving an outer list above an inner one would leave that reference null.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.ReactableInterfaceType
import app.graphql.ReactionErrorCode
import app.graphql.ReactionErrorType
import app.graphql.ReactionResponseType
import app.graphql.ReactionType
import app.graphql.StringScalarType
import app.graphql.selections.ReactionSummarySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

internal object AddReactionSelections {
    /**
     * Error entries are plain objects, so both fields are selected directly, with no __typename or
     * fragment.
     */
    val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("code", ReactionErrorCode.type.notNull()).build(),
        CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
    )

    val reactionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Reaction",
            possibleTypes = listOf("Reaction"),
        ).selections(ReactionSummarySelections.summarySelections).build(),
    )

    val reactableFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("reactions", ReactionType.type.notNull().list())
            .selections(reactionsSelections)
            .build()
    )

    /**
     * A subject whose __typename is outside the four possibleTypes yields only its __typename and
     * no reactions.
     */
    val subjectSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Reactable",
            possibleTypes = listOf(
                "FavoritedEventSocialActivityBlock",
                "FollowingArtistSocialActivityBlock",
                "FollowingUserSocialActivityBlock",
                "SocialPost",
            ),
        ).selections(reactableFields).build(),
    )

    val addReactionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("errors", ReactionErrorType.type.notNull().list())
            .selections(errorsSelections)
            .build(),
        CompiledField.Builder("subject", ReactableInterfaceType.type)
            .selections(subjectSelections)
            .build(),
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("addReaction", ReactionResponseType.type.notNull())
            .arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable8).value(CompiledVariable("input")).build())
            )
            .selections(addReactionSelections)
            .build()
    )
}
